/*
 * RxJava filter that keeps only settings changes made while logged in that have not yet reached
 * the service. It is exposed as one INSTANCE, built in the static initializer.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class NotPropagatedDefaultGearFilter implements Predicate {
    public static final NotPropagatedDefaultGearFilter INSTANCE;

    @Override
    public final boolean test(Object o) {
        SettingsController.ChangeSettingsDetails details = (SettingsController.ChangeSettingsDetails) o;
        return details.isLoggedIn && !details.propagatedToService;
    }

    static {
        NotPropagatedDefaultGearFilter instance = new NotPropagatedDefaultGearFilter();
        INSTANCE = instance;
    }
}
