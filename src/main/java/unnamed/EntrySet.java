/*
 * A Set view of a MergedMap's entries that is backed directly by the map: add, remove and clear
 * write through to it, size reads from it, and iteration uses a MergedEntryIterator. Membership
 * looks the key up in the map and compares the stored value with the entry's value. As a result,
 * an entry counts as present only when its key maps to an equal value. The remaining overrides
 * forward to the j$ default implementations.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Set;
import j$.util.Set$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet implements Set {
    public final MergedMap map;

    public EntrySet(MergedMap mergedMap) {
        this.map = mergedMap;
    }

    @Override
    public final boolean add(Object o) {
        // Anything that is not a Map.Entry fails here with ClassCastException.
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            return false;
        }
        // The key must be Comparable. An entry with a known key but a different value replaces the
        // stored value and returns true.
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object entry) {
        Map.Entry entry2 = (Map.Entry) entry;
        Object obj = this.map.get(entry2.getKey());
        Object value = entry2.getValue();
        // The reference check covers the case where both values are null, and equals covers all
        // other values.
        return obj == value || (obj != null && obj.equals(value));
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new MergedEntryIterator(this.map);
    }

    @Override
    public Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final boolean remove(Object entry) {
        Map.Entry entry2 = (Map.Entry) entry;
        if (!contains(entry2)) {
            return false;
        }
        // Removes only when key and value both match, so an entry with a stale value leaves the
        // map unchanged and returns false.
        this.map.remove(entry2.getKey());
        return true;
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public Spliterator spliterator_2() {
        return Set$_CC.$default$spliterator(this);
    }

    @Override
    public Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }
}
