/*
 * Immutable serializable pair that is equal only to another Pair3, compares both parts by
 * null-safe value equality, and prints as first=second.
 */
package unnamed;

import java.io.Serializable;

public final class Pair3<K, V> implements Serializable {
    public final K first;
    public final V second;

    public Pair3(K first, V second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (!(other instanceof Pair3)) {
            return false;
        }
        Pair3 o = (Pair3) other;
        return ((this.first == null) ? o.first == null : this.first.equals(o.first))
            && ((this.second == null) ? o.second == null : this.second.equals(o.second));
    }

    @Override // java.lang.Object
    public int hashCode() {
        int iA = this.first == null ? 0 : this.first.hashCode();
        // XOR of the part hashes, so (a, b) and (b, a) hash alike and a pair of two nulls hashes
        // to zero.
        return iA ^ (this.second != null ? this.second.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return this.first + "=" + this.second;
    }
}
