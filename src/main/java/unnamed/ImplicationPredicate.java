package unnamed;

public final class ImplicationPredicate implements Predicate3<SettingsChangeHandler.ChangeSettingsDetails> {
    public static final ImplicationPredicate INSTANCE = new ImplicationPredicate();

    public ImplicationPredicate() {}

    /**
     * Logged-out callers always pass; logged-in callers pass only when settingsChanged is true.
     */
    @Override
    final public boolean test(SettingsChangeHandler.ChangeSettingsDetails item) {
        final boolean isLoggedIn = item.callerIsLoggedIn;
        final boolean settingsChanged = item.settingsChanged;

        // Implication
        return !isLoggedIn || settingsChanged;
    }
}
