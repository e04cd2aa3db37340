/*
 * RxJava filter on settings change details that passes unless the user is logged in and the change
 * was not propagated to the service.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ImplicationPredicate implements Predicate<SettingsController.ChangeSettingsDetails> {
    public static final ImplicationPredicate INSTANCE = new ImplicationPredicate();

    public ImplicationPredicate() {}

    @Override
    final public boolean test(SettingsController.ChangeSettingsDetails item) {
        final boolean isLoggedIn = item.isLoggedIn;
        // Logged-out details always pass; logged-in ones pass only when propagatedToService is
        // true.
        final boolean settingsChanged = item.propagatedToService;

        // Implication
        return !isLoggedIn || settingsChanged;
    }
}
