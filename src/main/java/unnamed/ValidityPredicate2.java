/*
 * Stateless Rx predicate on ChangeSettingsDetails. It passes when the user is logged out, or
 * logged in and the change has reached the service, so it blocks only logged-in changes not yet
 * propagated.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ValidityPredicate2 implements Predicate {
    public static final ValidityPredicate2 INSTANCE = new ValidityPredicate2();

    @Override
    public final boolean test(Object o) {
        SettingsController.ChangeSettingsDetails changeSettingsDetails = (SettingsController.ChangeSettingsDetails) o;
        boolean loggedIn = changeSettingsDetails.isLoggedIn;
        boolean propagatedToService = changeSettingsDetails.propagatedToService;
        return !loggedIn || propagatedToService;
    }
}
