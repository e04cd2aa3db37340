/*
 * A Serializable pair of two final references with null-tolerant hashing.
 */
package unnamed;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return Intrinsics.a(this.first, pair.first) && Intrinsics.a(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        int i = 0;
        // A null component hashes as 0. For example, a first hash of 3 and a null second give 3 *
        // 31 + 0 = 93.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Appends first, ", ", second and ')' to the builder from Outlines. StringBuilder.append
        // prints null components as null.
        StringBuilder builder = Outlines.newStringBuilderWithChar('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(')');
        return builder.toString();
    }
}
