/*
 * Holds a required BufferStore, null-checked at construction, beside mutable payload, timestamp
 * and counter fields that any caller may change.
 */
package unnamed;

import java.util.Objects;

public final class BufferHolder {

    public final BufferStore store;
    public Object payload;
    public long timestamp;
    public int counter;
    public BufferHolder(BufferStore bufferStore) {

        this.store = (BufferStore) Objects.requireNonNull(bufferStore);
    }
}
