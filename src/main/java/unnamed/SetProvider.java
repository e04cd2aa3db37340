package unnamed;

/**
 * The event an EventSource.Listener receives (NoOpListener reads no member of it); it provides a
 * value (SingletonProvider2 provides one, ExecutorFutureCallback reads one).
 */
public interface SetProvider {
    Object get();
}
