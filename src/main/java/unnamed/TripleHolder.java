/*
 * A serializable holder of three values of any type in final fields, with equality, hashing and
 * text form based on all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TripleHolder<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public TripleHolder(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleHolder)) {
            return false;
        }
        TripleHolder tripleHolder = (TripleHolder) obj;
        // Intrinsics.areEqual treats two nulls as equal, so holders with null in the same
        // positions compare equal.
        return Intrinsics.areEqual(this.first, tripleHolder.first) && Intrinsics.areEqual(this.second, tripleHolder.second) && Intrinsics.areEqual(this.third, tripleHolder.third);
    }

    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Null parts hash as 0. Example: first hashing to 1, second null and third hashing to 2
        // gives (1*31 + 0)*31 + 2 = 963.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // Produces text of the form (first, second, third).
        return StringBuilderFactory.newBuilder('(').append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(')').toString();
    }
}
