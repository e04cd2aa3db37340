package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;

import java.util.Iterator;

/**
 * Iterator over primitive bytes. next() boxes nextByte(), and remove() always throws.
 */
public abstract class ByteIterator implements Iterator, j$.util.Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract byte nextByte();

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final Object next() {
        return nextByte();
    }
}
