package unnamed;

/**
 * Supplies a value.
 */
public interface d41<T> {
    T a();
}
