package unnamed;

public final class ValidityPredicate2 implements RxPredicate {
    public static final ValidityPredicate2 INSTANCE = new ValidityPredicate2();

    @Override
    public final boolean test(Object o) {
        ChangeSettings.ChangeSettingsDetails changeSettingsDetails = (ChangeSettings.ChangeSettingsDetails) o;
        boolean loggedIn = changeSettingsDetails.loggedIn;
        boolean propagatedToService = changeSettingsDetails.propagatedToService;
        // Passes when logged out, or when logged in and the change has reached the service.
        return !loggedIn || propagatedToService;
    }
}
