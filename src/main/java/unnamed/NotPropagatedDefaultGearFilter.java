package unnamed;

public final class NotPropagatedDefaultGearFilter implements Predicate3 {
    public static final NotPropagatedDefaultGearFilter INSTANCE;

    @Override
    public final boolean test(Object o) {
        DefaultGearSync.ChangeSettingsDetails details = (DefaultGearSync.ChangeSettingsDetails) o;
        // Passes only changes made while logged in that have not yet reached the service.
        return details.isLoggedIn && !details.propagatedToService;
    }

    static {
        NotPropagatedDefaultGearFilter instance = new NotPropagatedDefaultGearFilter();
        INSTANCE = instance;
    }
}
