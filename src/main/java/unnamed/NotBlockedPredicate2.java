/*
 * Stateless Rx filter, shared through INSTANCE, that passes change-settings details only when
 * isLoggedIn is true and propagatedToService is false.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class NotBlockedPredicate2 implements Predicate {
    public static final NotBlockedPredicate2 INSTANCE = new NotBlockedPredicate2();
    @Override
    public final boolean test(Object obj) {
        SettingsController.ChangeSettingsDetails params = (SettingsController.ChangeSettingsDetails) obj;
        boolean active = params.isLoggedIn;
        boolean blocked = params.propagatedToService;
        return active && !blocked;
    }
}
