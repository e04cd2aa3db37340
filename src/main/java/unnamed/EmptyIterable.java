/*
 * An Iterable whose iterator() returns the shared EmptyIterables.emptyIterator. forEach and
 * spliterator use the Iterable defaults, which both build on that iterator.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public void forEach(Consumer consumer) {
        Iterable.super.forEach(consumer);
    }

    @Override
    public Spliterator spliterator() {
        return Iterable.super.spliterator();
    }

    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterables.emptyIterator;
    }
}
