package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;

import java.util.Iterator;

public final class MappedSequence<T, R> implements LazySequence<R> {

    public final LazySequence<T> sequence;
    public final OneArgCallback<T, R> transformer;

    public MappedSequence(LazySequence<? extends T> sequence, OneArgCallback<? super T, ? extends R> transformer) {
        // These unchecked casts hold because elements are only read as T and results are only
        // produced as R.
        this.sequence = (LazySequence<T>)sequence;
        this.transformer = (OneArgCallback<T, R>)transformer;
    }

    @Override
    public Iterator<R> iterator() {
        // Lazy: the transformer runs on each next(), so iterating the sequence again transforms
        // every element again.
        class TransformingIterator implements Iterator<R>, IteratorMarker, j$.util.Iterator {
            public final Iterator<T> source = MappedSequence.this.sequence.iterator();
            public R next() {
                return MappedSequence.this.transformer.invoke(this.source.next());
            }
            @Override
            public void forEachRemaining(Consumer consumer) {
                Iterator$_CC.$default$forEachRemaining(this, consumer);
            }
            public boolean hasNext() {
                return this.source.hasNext();
            }
            /**
             * Read-only: removal is never passed on to the source iterator.
             */
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
