/*
 * A mutable flag with a chaining setter. DEFAULT is one shared instance, so changing it affects
 * all its users.
 */
package unnamed;

/**
 * Whether the app's preconditions are enforced.
 */
public final class PreconditionConfig {
    public static final PreconditionConfig DEFAULT = new PreconditionConfig();

    public boolean enabled;

    public PreconditionConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
