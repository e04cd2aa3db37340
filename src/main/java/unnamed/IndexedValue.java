/*
 * Immutable pairing of a position with a value, compared by both. Two instances are equal when
 * their indexes match and their values are equal or both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
    public final T value;
    public final int index;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof IndexedValue) && this.index == ((IndexedValue) obj).index && Intrinsics.areEqual(this.value, ((IndexedValue) obj).value)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is index times 31 plus the value's hash, or 0 for a null value. Index 2 with a
        // value hashing to 5 gives 67.
        int i = this.index * 31;
        T t = this.value;
        return i + (t != null ? t.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
