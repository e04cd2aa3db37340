package unnamed;

public final class ExclusiveStartPredicate implements Predicate3 {
    public static final ExclusiveStartPredicate INSTANCE;

    @Override
    public final boolean test(Object o) {
        SettingsSync.SyncDetails details = (SettingsSync.SyncDetails) o;
        // Passes only settings changes made while logged in that the service has not yet received.
        return details.isLoggedIn && !details.propagatedToService;
    }

    static {
        ExclusiveStartPredicate instance = new ExclusiveStartPredicate();
        INSTANCE = instance;
    }
}
