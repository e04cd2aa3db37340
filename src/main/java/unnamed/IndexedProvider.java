/*
 * A value provider that can also hand out a value provider for an index.
 */
package unnamed;

public interface IndexedProvider<T> extends ValueProvider<T> {
    ValueProvider<T> at(int index);
}
