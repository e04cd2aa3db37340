/*
 * Sequence wrapper that allows exactly one iteration. The first iterator call takes the wrapped
 * sequence out and clears the reference.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OneShotSequence<T> implements Sequence<T> {
    public final AtomicReference<Sequence<T>> sourceRef;

    public OneShotSequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sourceRef = new AtomicReference(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // Because getAndSet is atomic, only one of several concurrent callers obtains the source.
        // Every later call throws IllegalStateException.
        Sequence source = (Sequence) this.sourceRef.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
