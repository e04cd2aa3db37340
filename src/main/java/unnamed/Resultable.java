/*
 * Marker interface carrying a result type parameter R, with no methods.
 */
package unnamed;

public interface Resultable<R> {
}
