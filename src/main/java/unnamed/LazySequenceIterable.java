package unnamed;

import java.util.Iterator;

public final class LazySequenceIterable<T> implements Iterable<IndexedValue<T>>, IteratorMarker {
    public final Function0<Iterator<T>> factory;

    @Override
    public Iterator<IndexedValue<T>> iterator() {
        return new IndexingIterator<>(this.factory.invoke());
    }

    @SuppressWarnings("unchecked")
    public LazySequenceIterable(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        // Unchecked cast; the factory is only invoked, never handed elements.
        this.factory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }
}
