package unnamed;

public final class ActiveResultPredicate implements Predicate {
    public static final ActiveResultPredicate INSTANCE = new ActiveResultPredicate();

    public ActiveResultPredicate() {
    }

    @Override
    public final boolean test(Object o) {
        SettingsViewModel.ChangeSettingsDetails changeSettingsDetails = (SettingsViewModel.ChangeSettingsDetails) o;
        boolean first = changeSettingsDetails.first;
        boolean second = changeSettingsDetails.second;
        boolean result = false;
        // Rejects only the case where first is true and second is false. All other combinations
        // pass.
        if (!(first && !second)) {
            result = true;
        }
        return result;
    }
}
