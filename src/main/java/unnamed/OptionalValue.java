/*
 * Serializable base for a value paired with a validity flag.
 */
package unnamed;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    public abstract T getValue();

    public abstract boolean isValid();
}
