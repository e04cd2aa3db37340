package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes when the first flag is unset or the second flag is set.
 */
public final class ConditionPredicate implements Predicate {
    public static final ConditionPredicate INSTANCE;

    /**
     * Fails only when required is true and satisfied is false; every other combination passes.
     */
    @Override
    public final boolean test(final Object o) {
        final SettingsController.ChangeSettingsDetails settingsParams = (SettingsController.ChangeSettingsDetails)o;
        final boolean required = settingsParams.isLoggedIn;
        final boolean satisfied = settingsParams.propagatedToService;
        return !required || satisfied;
    }

    static {
        INSTANCE = new ConditionPredicate();
    }
}
