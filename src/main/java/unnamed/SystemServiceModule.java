package unnamed;

/**
 * Module of the app-wide services built from the system: the single-thread database scheduler.
 */
public final class SystemServiceModule {
}
