/*
 * Holds one shared empty Iterable and one shared empty Iterator, both built once when the class
 * loads.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterables {
    public static final Iterable<Object> emptyIterable;
    public static final Iterator<Object> emptyIterator;

    static {
        emptyIterator = new EmptyIteratorImpl();
        emptyIterable = new EmptyIterable();
    }
}
