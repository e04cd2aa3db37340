/*
 * Generic interface with no members; the type parameter is not used by any method here.
 */
package unnamed;

public interface Marker<T> { }
