/*
 * Iterates an xf2 by index over its parallel arrays i and j, giving immutable key-value entries
 * from a start index, forward or backward. Removal throws UnsupportedOperationException.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;

import java.util.AbstractMap;
import java.util.Iterator;

public class ImmutableSortedMapIterator2 implements Iterator, j$.util.Iterator {
    public final xf2 map;
    public final int size;
    public final boolean descending;
    public int position;

    public ImmutableSortedMapIterator2(xf2 map, int start, boolean descending) {
        this.map = map;
        this.size = start;
        this.descending = descending;
        this.position = start;
    }

    @Override
    public boolean hasNext() {
        // Descending stops after index 0 and ascending at the length of i; e.g. start 2 descending
        // gives indexes 2, 1, 0.
        return this.descending ? this.position >= 0 : this.position < this.map.i.length;
    }

    @Override
    public Object next() {
        // The key from i and the value from j at the same index form the entry, and position moves
        // one step afterwards.
        Object key = this.map.i[this.position];
        Object[] values = this.map.j;
        int current = this.position;
        Object value = values[current];
        this.position = this.descending ? current - 1 : current + 1;
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        // Delegates to the library's default, which loops over hasNext and next.
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
