package unnamed;

public final class ErrorFreePredicate implements Predicate3 {

    public static final ErrorFreePredicate INSTANCE = new ErrorFreePredicate();

    @Override
    public final boolean test(Object obj) {
        SettingsStore.SettingsParams settingsParams = (SettingsStore.SettingsParams) obj;
        // Passes only settings that are available and carry no error.
        boolean isValid = settingsParams.available && !settingsParams.hasError;
        return isValid;
    }

    public ErrorFreePredicate() {
        super();
    }
}
