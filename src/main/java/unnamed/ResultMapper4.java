/*
 * Produces a value of type T from the given ComponentProvider2.
 */
package unnamed;

public interface ResultMapper4<T> {
    T resolve(ComponentProvider2 provider);
}
