/*
 * Gives read access to one held value of type T.
 */
package unnamed;

public interface ValueHolder<T> {

    T getValue();
}
