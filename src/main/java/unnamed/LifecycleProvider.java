package unnamed;

/**
 * Anything that exposes a Lifecycle that observers can attach to.
 */
public interface LifecycleProvider {
    Lifecycle getLifecycle();
}
