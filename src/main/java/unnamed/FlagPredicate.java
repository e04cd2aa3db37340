/*
 * Stateless shared filter that passes settings change details only when the user is logged in and
 * the change has not yet been propagated to the service.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class FlagPredicate implements Predicate {
    public static final FlagPredicate INSTANCE = new FlagPredicate();

    @Override
    public final boolean test(Object o) {
        SettingsController.ChangeSettingsDetails details = (SettingsController.ChangeSettingsDetails) o;
        boolean isLoggedIn = details.isLoggedIn;
        boolean propagatedToService = details.propagatedToService;
        return isLoggedIn && !propagatedToService;
    }
}
