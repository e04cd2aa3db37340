/*
 * Mutable serializable box; toString prints the value, or null when it is empty.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2<T> implements Serializable
{
    public T value;
    
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
