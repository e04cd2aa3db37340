package unnamed;

public final class FlagPredicate implements Predicate {
    public static final FlagPredicate INSTANCE = new FlagPredicate();

    @Override
    public final boolean test(Object o) {
        ChangeSettingsViewModel.ChangeSettingsDetails details = (ChangeSettingsViewModel.ChangeSettingsDetails) o;
        boolean isLoggedIn = details.isLoggedIn;
        boolean propagatedToService = details.propagatedToService;
        return isLoggedIn && !propagatedToService;
    }
}
