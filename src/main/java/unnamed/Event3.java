package unnamed;

/**
 * The event ReleaseRunnable and ReloadTask pass on; they read no member of it.
 */
public interface Event3 {
}
