/*
 * Holder of five values of independent types, assigned once at construction. Equality compares all
 * five fields, the hash folds them in order, and toString lists them. The referenced objects
 * themselves are stored as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tuple of five values.
 */
public final class Tuple5<T0, T1, T2, T3, T4> {
    public final T0 first;

    public final T1 second;

    public final T2 third;

    public final T3 fourth;

    public final T4 fifth;

    public Tuple5(T0 first, T1 second, T2 third, T3 fourth, T4 fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Tuple5)) {
            return false;
        }

        Tuple5 tuple = (Tuple5) obj;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this tuple's
        // field.
        return Intrinsics.areEqual(this.first, tuple.first)
                && Intrinsics.areEqual(this.second, tuple.second)
                && Intrinsics.areEqual(this.third, tuple.third)
                && Intrinsics.areEqual(this.fourth, tuple.fourth)
                && Intrinsics.areEqual(this.fifth, tuple.fifth);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with factor 31, with null counting as 0. Field hashes 1, 2, 3, 4
        // and 5 give (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        int first = (this.first != null ? this.first.hashCode() : 0) * 31;
        int second = (first + (this.second != null ? this.second.hashCode() : 0)) * 31;
        int third = (second + (this.third != null ? this.third.hashCode() : 0)) * 31;
        int fourth = (third + (this.fourth != null ? this.fourth.hashCode() : 0)) * 31;
        return fourth + (this.fifth != null ? this.fifth.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels the fields t0 to t4 in constructor order.
        return "Tuple5(t0=" + first
                + ", t1=" + second
                + ", t2=" + third
                + ", t3=" + fourth
                + ", t4=" + fifth
                + ")";
    }
}
