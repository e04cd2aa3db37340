package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;

import java.util.Iterator;

/**
 * An Iterable that always hands out the same shared empty iterator. forEach and spliterator use
 * the desugared library defaults.
 */
public final class EmptyIterable implements Iterable<Object>, j$.lang.Iterable {
    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Spliterator spliterator() {
        return Iterable$_CC.$default$spliterator(this);
    }

    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterables.emptyIterator;
    }
}
