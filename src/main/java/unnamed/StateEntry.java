package unnamed;

/**
 * Entry that a StateHolder2 holds; the holder only keeps the reference.
 */
public interface StateEntry {
}
