package unnamed;

/**
 * Passes when the first flag is unset or the second flag is set.
 */
public final class ConditionPredicate implements Predicate3 {
    public static final ConditionPredicate INSTANCE;

    /**
     * Fails only when required is true and satisfied is false; every other combination passes.
     */
    @Override
    public final boolean test(final Object o) {
        final SettingsStore.SettingsParams settingsParams = (SettingsStore.SettingsParams)o;
        final boolean required = settingsParams.required;
        final boolean satisfied = settingsParams.satisfied;
        return !required || satisfied;
    }

    static {
        INSTANCE = new ConditionPredicate();
    }
}
