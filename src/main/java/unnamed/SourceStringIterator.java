/*
 * Read-only iterator over the source's values, taking that collection's iterator once at
 * construction.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;

public final class SourceStringIterator implements Iterator {

    public final StringSource source;
    public final Iterator<String> iterator;

    public SourceStringIterator(StringSource source) {
        this.source = source;
        iterator = source.values.iterator();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        // The default implementation loops over hasNext and next, so it follows the wrapped
        // iterator.
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) iterator.next();
    }

    @Override
    public final void remove() {
        // Removal always throws, so the source's values cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
