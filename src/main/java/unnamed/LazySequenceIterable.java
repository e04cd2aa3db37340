/*
 * Iterates any iterator source and pairs each element with its position. The source is wrapped in
 * a Kotlin indexing iterator.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class LazySequenceIterable<T> implements Iterable<IndexedValue<T>>, KMappedMarker {
    public final Function0<Iterator<T>> factory;

    @Override
    public Iterator<IndexedValue<T>> iterator() {
        // The factory is invoked on every call, so each loop gets a fresh iterator whose indices
        // start again at 0.
        return (Iterator) new IndexingIterator<>(this.factory.invoke());
    }

    @SuppressWarnings("unchecked")
    public LazySequenceIterable(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        // The cast only narrows the generic type; the same factory object is kept.
        this.factory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }
}
