/*
 * Stateless RxJava predicate, shared through one instance, that lets a settings change pass unless
 * the user is logged in and the change has not yet reached the service.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class BooleanOrFilter implements Predicate {
    public static final BooleanOrFilter INSTANCE;

    @Override
    public final boolean test(final Object o) {
        final SettingsController.ChangeSettingsDetails settingsParams = (SettingsController.ChangeSettingsDetails)o;
        final boolean metricS = settingsParams.isLoggedIn;
        final boolean metricT = settingsParams.propagatedToService;
        // Example: logged out always passes; logged in passes only when propagatedToService is
        // true.
        return !metricS || metricT;
    }

    static {
        INSTANCE = new BooleanOrFilter();
    }
}
