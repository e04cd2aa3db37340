package unnamed;

public final class NotCancelledFilter implements Predicate3 {

	/**
	 * Passes only changes made while logged in that have not yet been propagated to the service.
	 */
	public final boolean test(Object obj) {
		SettingsSync.ChangeSettingsDetails details = (SettingsSync.ChangeSettingsDetails) obj;
		boolean loggedIn = details.isLoggedIn;
		boolean propagated = details.propagatedToService;
		return loggedIn && !propagated;
	}

	public static final NotCancelledFilter INSTANCE = new NotCancelledFilter();

}
