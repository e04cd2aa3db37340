/*
 * Immutable holder of one session, set once at construction.
 */
package unnamed;

/**
 * Holds a session.
 */
public final class SettingsWrapper {
    public final Session config;

    public SettingsWrapper(Session config) {
        this.config = config;
    }
}
