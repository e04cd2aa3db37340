/*
 * Stateless RxJava filter that passes a settings change only when the user is logged in and the
 * change has not yet been propagated to the service. INSTANCE is the shared instance.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ErrorFreePredicate implements Predicate {

    public static final ErrorFreePredicate INSTANCE = new ErrorFreePredicate();

    @Override
    public final boolean test(Object obj) {
        SettingsController.ChangeSettingsDetails settingsParams = (SettingsController.ChangeSettingsDetails) obj;
        boolean isValid = settingsParams.isLoggedIn && !settingsParams.propagatedToService;
        return isValid;
    }

    public ErrorFreePredicate() {
        super();
    }
}
