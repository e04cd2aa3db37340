package unnamed;

/**
 * What ActivityResultRegistry.register hands back: a registration that can be released.
 */
public interface ResultLauncher<I> {
    /** Releases the callback registered for this launcher's key. */
    void unregister();
}
