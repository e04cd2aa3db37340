/*
 * RxJava filter that passes settings changes only while the user is logged in and the change has
 * not yet been propagated to the service. Callers use the single INSTANCE created in the static
 * block.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ExclusiveStartPredicate implements Predicate {
    public static final ExclusiveStartPredicate INSTANCE;

    @Override
    public final boolean test(Object o) {
        SettingsController.ChangeSettingsDetails details = (SettingsController.ChangeSettingsDetails) o;
        return details.isLoggedIn && !details.propagatedToService;
    }

    static {
        ExclusiveStartPredicate instance = new ExclusiveStartPredicate();
        INSTANCE = instance;
    }
}
