/*
 * Lazy mapped view of another Kotlin sequence. Each call to iterator starts a fresh pass over the
 * source and applies the transformer to one element per call to next, so nothing is computed up
 * front. The view is read-only, and it can be iterated as often as the source allows.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.function.Consumer;

import java.util.Iterator;

public final class MappedSequence<T, R> implements Sequence<R> {

    public final Sequence<T> sequence;
    public final OneArgCallback<T, R> transformer;

    public MappedSequence(Sequence<? extends T> sequence, OneArgCallback<? super T, ? extends R> transformer) {
        // The unchecked casts only narrow the wildcards; elements are read as T and results
        // returned as R.
        this.sequence = (Sequence<T>)sequence;
        this.transformer = (OneArgCallback<T, R>)transformer;
    }

    @Override
    public Iterator<R> iterator() {
        class TransformingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> source = MappedSequence.this.sequence.iterator();
            public R next() {
                // The transformer runs again on every pass, so costly or side-effecting
                // transformers repeat on each iteration.
                return MappedSequence.this.transformer.invoke(this.source.next());
            }
            @Override
            public void forEachRemaining(Consumer consumer) {
                Iterator.super.forEachRemaining(consumer);
            }
            public boolean hasNext() {
                return this.source.hasNext();
            }
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
