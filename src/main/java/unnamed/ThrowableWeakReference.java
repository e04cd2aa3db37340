/*
 * Weak reference to a Throwable, registered with the given queue, with identity-based equality.
 * The hash is the referent's identity hash taken at construction, so it stays fixed after the
 * referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable>
{
    public final int hash;

    public ThrowableWeakReference(final Throwable referent, final ReferenceQueue<Throwable> q) {
        super(referent, q);
        this.hash = System.identityHashCode((Object)referent);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != null && o.getClass() == ThrowableWeakReference.class) {
            if (this == o) {
                return true;
            }
            final ThrowableWeakReference throwableWeakReference = (ThrowableWeakReference)o;
            // Two references are equal only if they have the same exact class, the same stored
            // hash and the same referent object, compared with ==.
            if (this.hash == throwableWeakReference.hash && this.get() == throwableWeakReference.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
