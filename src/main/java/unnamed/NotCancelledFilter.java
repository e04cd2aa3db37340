/*
 * Stateless Rx predicate that passes settings-change details only when the user is logged in and
 * the change has not yet been propagated to the service.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class NotCancelledFilter implements Predicate {

	public final boolean test(Object obj) {
		SettingsController.ChangeSettingsDetails details = (SettingsController.ChangeSettingsDetails) obj;
		boolean loggedIn = details.isLoggedIn;
		boolean propagated = details.propagatedToService;
		return loggedIn && !propagated;
	}

	public static final NotCancelledFilter INSTANCE = new NotCancelledFilter();

}
