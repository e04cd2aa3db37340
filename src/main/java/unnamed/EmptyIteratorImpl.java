package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator over nothing that EmptyIterables hands out. */
public final class EmptyIteratorImpl implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
