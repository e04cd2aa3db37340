/*
 * Marker subtype of ValueSource that adds no members and keeps the value type V.
 */
package unnamed;

public interface TypedValue2<V> extends ValueSource<V> {
}
