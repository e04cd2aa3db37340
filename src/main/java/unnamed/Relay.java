/*
 * Types a mutable property of a receiver T with value type V. getPipe returns a function of (T, V)
 * to Unit, and push takes a receiver and a value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KMutableProperty;

public interface Relay<T, V> extends KProperty1<T, V>, KMutableProperty<V> {

    public interface Pipe<T, V> extends ResultProvider<Unit>, BinaryFunction<T, V, Unit> {
    }

    Pipe<T, V> getPipe();

    void push(T t, V v);
}
