/*
 * Rx predicate over ChangeSettingsDetails that passes when the user is not logged in or the change
 * was already propagated to the service.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ConfirmedOrNotRequiredPredicate implements Predicate {

    public static final ConfirmedOrNotRequiredPredicate INSTANCE = new ConfirmedOrNotRequiredPredicate();

    @Override
    public final boolean test(final Object obj) {
        final SettingsController.ChangeSettingsDetails it = (SettingsController.ChangeSettingsDetails) obj;
        final boolean isLoggedIn = it.isLoggedIn;
        final boolean isForced = it.propagatedToService;
        // Logged out always gives true; logged in gives true only when propagatedToService is set.
        return !isLoggedIn || isForced;
    }
}
