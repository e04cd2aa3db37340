package unnamed;

public final class ExclusiveFlagPredicate implements Predicate3 {
    public static final ExclusiveFlagPredicate INSTANCE;

    @Override
    public final boolean test(final Object p0) {
        final SettingsViewModel.ChangeSettingsDetails changeSettingsDetails = (SettingsViewModel.ChangeSettingsDetails)p0;
        return changeSettingsDetails.isLoggedIn && !changeSettingsDetails.propagatedToService;
    }

    static {
        INSTANCE = new ExclusiveFlagPredicate();
    }
}
