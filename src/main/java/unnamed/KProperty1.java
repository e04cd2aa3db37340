/*
 * One-receiver property: get and its getter both read a V from a T.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface KProperty1<T, V> extends KProperty<V>, Function1<T, V> {

    V get(T element);

    Getter<T, V> getGetter();

    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {}
}
