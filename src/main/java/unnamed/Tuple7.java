/*
 * Immutable holder for seven typed values, with component-wise equality, hashing and a readable
 * string form. Equality and hashing both accept null elements, so two tuples with nulls in the
 * same places compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Tuple7<T0, T1, T2, T3, T4, T5, T6> {

    public final T0 t0;

    public final T1 t1;

    public final T2 t2;

    public final T3 t3;

    public final T4 t4;

    public final T5 t5;

    public final T6 t6;

    public Tuple7(T0 t0, T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) {
        this.t0 = t0;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise the other object must be a Tuple7 whose every
        // element matches, and Intrinsics.areEqual treats two nulls as equal.
        if (this != o) {
            if (o instanceof Tuple7) {
                Tuple7 other = (Tuple7) o;
                if (Intrinsics.areEqual(this.t0, other.t0) && Intrinsics.areEqual(this.t1, other.t1) && Intrinsics.areEqual(this.t2, other.t2) && Intrinsics.areEqual(this.t3, other.t3) && Intrinsics.areEqual(this.t4, other.t4) && Intrinsics.areEqual(this.t5, other.t5) && Intrinsics.areEqual(this.t6, other.t6)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T0 t0 = this.t0;
        // Folds the elements as ((h0*31+h1)*31+...)*31+h6, with nulls counting as 0; for example,
        // Integers 1,0,0,0,0,0,0 give 31^6 = 887503681, and overflow wraps silently.
        int hash = 0;
        int h1 = (t0 != null ? t0.hashCode() : 0) * 31;
        T1 t1 = this.t1;
        int h2 = (h1 + (t1 != null ? t1.hashCode() : 0)) * 31;
        T2 t2 = this.t2;
        int h3 = (h2 + (t2 != null ? t2.hashCode() : 0)) * 31;
        T3 t3 = this.t3;
        int h4 = (h3 + (t3 != null ? t3.hashCode() : 0)) * 31;
        T4 t4 = this.t4;
        int h5 = (h4 + (t4 != null ? t4.hashCode() : 0)) * 31;
        T5 t5 = this.t5;
        int h6 = (h5 + (t5 != null ? t5.hashCode() : 0)) * 31;
        T6 t6 = this.t6;
        return h6 + (t6 != null ? t6.hashCode() : hash);
    }

    @Override
    public String toString() {
        // Produces text like "Tuple7(t0=a, t1=null, ...)", since StringBuilder.append prints null
        // elements as null.
        return new StringBuilder("Tuple7(t0=").append(this.t0).append(", t1=").append(this.t1).append(", t2=").append(this.t2).append(", t3=").append(this.t3).append(", t4=").append(this.t4).append(", t5=").append(this.t5).append(", t6=").append(this.t6).append(")").toString();
    }
}
