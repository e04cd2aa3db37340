/*
 * Serializable holder of one fixed value; toString gives the value's text, or "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueBox<T> implements ValueHolder<T>, Serializable {
    public final T value;

    public ValueBox(T t) {
        this.value = t;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
