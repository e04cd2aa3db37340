package unnamed;

public final class SettingsValidityPredicate implements Predicate {
    public static final SettingsValidityPredicate INSTANCE = new SettingsValidityPredicate();

    @Override
    public final boolean test(Object o) {
        ReportSettingsOwner.SettingsState settingsState = (ReportSettingsOwner.SettingsState) o;
        boolean z = true;
        // Rejects only settings that are enabled but unconfirmed; disabled settings always pass.
        if (settingsState.enabled && !settingsState.confirmed) {
            z = false;
        }
        return z;
    }
}
