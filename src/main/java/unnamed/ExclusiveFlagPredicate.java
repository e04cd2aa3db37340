/*
 * Rx filter that passes only settings changes made while logged in that have not yet been
 * propagated to the service. It holds no state, so one shared INSTANCE serves.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ExclusiveFlagPredicate implements Predicate {
    public static final ExclusiveFlagPredicate INSTANCE;

    @Override
    public final boolean test(final Object p0) {
        final SettingsController.ChangeSettingsDetails changeSettingsDetails = (SettingsController.ChangeSettingsDetails)p0;
        return changeSettingsDetails.isLoggedIn && !changeSettingsDetails.propagatedToService;
    }

    static {
        INSTANCE = new ExclusiveFlagPredicate();
    }
}
