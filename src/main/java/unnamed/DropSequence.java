/*
 * A lazy Kotlin Sequence that skips the first count elements of an underlying sequence. Nothing is
 * consumed until iteration starts: the iterator skips on its first hasNext or next call. drop
 * folds into a single DropSequence when the counts add without overflow, and take wraps this
 * sequence in a TakeSequence.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TakeSequence;

import java.util.function.Consumer;

import java.util.Iterator;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final Sequence<T> sequence;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // A count of 0 is allowed and passes every element through, while a negative count fails
        // with IllegalArgumentException.
        boolean nonNegative = this.count >= 0;
        if (!nonNegative) {
            String str = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    public Sequence<T> drop(int index) {
        // Merges consecutive drops unless the combined count overflows
        int i = index + this.count;
        return i < 0 ? new DropSequence<>(this, index) : new DropSequence<>(this.sequence, i);
    }

    @Override
    public Sequence<T> take(int n) {
        return new TakeSequence<>(this, n);
    }

    @Override
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Counts down as elements are skipped, so once it reaches zero drop() does no more
             * work on later calls.
             */
            public int remaining;

            public DropIterator(DropSequence<T> owner) {
                this.iterator = owner.sequence.iterator();
                this.remaining = owner.count;
            }

            public final void drop() {
                // Stops early if the source runs out before count elements, which leaves hasNext
                // false instead of throwing.
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
            }

            @Override
            public void forEachRemaining(Consumer consumer) {
                Iterator.super.forEachRemaining(consumer);
            }

            @Override
            public boolean hasNext() {
                drop();
                return this.iterator.hasNext();
            }

            @Override
            public T next() {
                drop();
                return this.iterator.next();
            }

            @Override
            public void remove() {
                // The sequence is read-only, so removal always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
