/*
 * Empty generic class with two type parameters and no fields or methods.
 */
package unnamed;

public final class TypeBinding<K, V> {}
