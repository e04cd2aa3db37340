package unnamed;

/**
 * Callback that a Holder2 keeps next to its index; the holder only stores and returns it.
 */
public interface IndexCallback2<T> {
}
