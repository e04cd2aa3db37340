/*
 * Abstract read-only iterator over bytes: subclasses supply nextByte, next boxes that byte into an
 * Object, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract byte nextByte();

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public final Object next() {
        return nextByte();
    }
}
