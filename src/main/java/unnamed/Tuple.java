/*
 * Generic key and value class with no fields or methods.
 */
package unnamed;

public final class Tuple<K, V> {}
