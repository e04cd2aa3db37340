/*
 * Declares an empty interface with key and value type parameters and no methods to implement.
 */
package unnamed;

public interface KeyValueMarker<K, V> {
}
