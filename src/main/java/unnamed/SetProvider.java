package unnamed;

/**
 * The event an EventSource.Listener receives; NoOpListener reads no member of it.
 */
public interface SetProvider {
}
