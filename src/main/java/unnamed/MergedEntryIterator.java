/*
 * Iterator over a SortedEntryMap that walks the entry list by index first and then the overflow
 * map's entries. index starts at -1 and holds the list slot last returned. remove can therefore
 * delete that slot.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator, j$.util.Iterator {
    public final SortedEntryMap owner;
    public int index;
    public boolean removable;
    public Iterator<Map.Entry> mapIterator;

    /**
     * The overflow iterator is created the first time it is needed and then reused.
     */
    public final Iterator<Map.Entry> mapIterator() {
        Iterator<Map.Entry> it = mapIterator;
        if (it != null) {
            return it;
        }
        it = owner.overflowEntries.entrySet().iterator();
        mapIterator = it;
        return it;
    }

    @Override
    public final boolean hasNext() {
        // Example: with 3 list entries and index 2, the list is exhausted, so the overflow map
        // decides. An empty overflow map never creates its iterator.
        return index + 1 < owner.entryList.size()
                || (!owner.overflowEntries.isEmpty() && mapIterator().hasNext());
    }

    @Override
    public final Object next() {
        removable = true;
        if (++index < owner.entryList.size()) {
            return owner.entryList.get(index);
        }
        return mapIterator().next();
    }

    @Override
    public final void remove() {
        // remove is allowed once per next call: the flag is cleared here and set again by next.
        if (!removable) {
            throw new IllegalStateException("remove() was called before next()");
        }
        removable = false;
        owner.checkMutable();
        if (index < owner.entryList.size()) {
            // The post-decrement passes the current slot to the removal and moves index back by
            // one, so the following next call reads that same slot again.
            owner.removeArrayEntryAt(index--);
        } else {
            mapIterator().remove();
        }
    }

    public MergedEntryIterator(SortedEntryMap sortedEntryMap) {
        owner = sortedEntryMap;
        index = -1;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }
}
