/*
 * Stateless singleton predicate that rejects settings details only when logged in and not yet
 * propagated to the service; every other combination passes.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class SettingsValidityPredicate implements Predicate {
    public static final SettingsValidityPredicate INSTANCE = new SettingsValidityPredicate();

    @Override
    public final boolean test(Object o) {
        SettingsController.ChangeSettingsDetails settingsState = (SettingsController.ChangeSettingsDetails) o;
        boolean z = true;
        if (settingsState.isLoggedIn && !settingsState.propagatedToService) {
            z = false;
        }
        return z;
    }
}
