/*
 * Gives a map whose entries are stored by index three live views: keys, values and entries.
 * Subclasses supply the storage through the abstract methods, where an entry is read by index and
 * column, column 0 holding the key and column 1 the value, so a change made through any view shows
 * in the others. Iterators walk indices upward from 0 and, after removing the current entry, step
 * back one so the entry that then occupies that index is visited next, which relies on removal
 * closing the gap. Single adds are refused by every view; the entry set takes entries only through
 * addAll.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Iterator$_CC;
import j$.util.Map$Entry;
import j$.util.Set$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class MapCollectionViews<K, V> {
    public EntrySet entrySet;
    public KeySet keySet;
    public ValuesCollection values;

    // Iterates one column of the backing storage: 0 for keys, 1 for values.
    public final class ColumnIterator<T> implements Iterator<T>, j$.util.Iterator {
        /**
         * Index of the next entry to return; starts at 0.
         */
        public int cursor;
        /**
         * True only between a next call and the following remove, so remove works at most once per
         * returned element.
         */
        public boolean canRemove = false;
        public final int offset;
        /**
         * Entry count captured at construction; hasNext compares against it, and only removals
         * through this iterator lower it, so other changes to the map during iteration are not
         * seen here.
         */
        public int size;

        public ColumnIterator(int i) {
            this.offset = i;
            this.size = MapCollectionViews.this.colGetSize();
        }

        @Override // j$.util.Iterator
        public void forEachRemaining(Consumer consumer) {
            Iterator$_CC.$default$forEachRemaining(this, consumer);
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.cursor < this.size;
        }

        @Override // java.util.Iterator
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Reads the entry at the cursor before advancing, so afterwards the cursor sits one
            // past the element just returned.
            T t = (T) MapCollectionViews.this.colGetEntry(this.cursor, this.offset);
            this.cursor++;
            this.canRemove = true;
            return t;
        }

        @Override // java.util.Iterator
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // The last returned element sits at cursor - 1. Example: with 5 entries, after next
            // returned index 2 the cursor is 3; remove deletes index 2, sets the cursor back to 2
            // and size to 4, so the entry that moves into index 2 is returned next.
            int i = this.cursor - 1;
            this.cursor = i;
            this.size--;
            this.canRemove = false;
            MapCollectionViews.this.colRemoveAt(i);
        }
    }

    // Serves both as the entry iterator and as the current entry it returns.
    public final class EntryIterator implements Iterator, Map.Entry<K, V>, Map$Entry, j$.util.Iterator {
        public boolean canRemove = false;
        /**
         * Last index this iterator will visit, fixed at size - 1 and lowered by one on each
         * remove.
         */
        public int lastIndex;
        /**
         * Index of the entry this iterator currently stands for; -1 until the first next.
         */
        public int currentIndex;

        public EntryIterator() {
            // Example: 3 entries give lastIndex 2, so next moves currentIndex through 0, 1 and 2
            // and then hasNext is false; an empty map gives lastIndex -1 and no elements.
            this.lastIndex = MapCollectionViews.this.colGetSize() - 1;
            this.currentIndex = -1;
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            // The entry handed out by next is this iterator itself, so its key and value follow
            // currentIndex; the accessors refuse to run before the first next or after remove,
            // when there is no current entry.
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // Equal when the other entry's key and value match the stored key and value at
            // currentIndex, each pair compared with ObjectUtil.equal.
            if (!ObjectUtil.equal(entry.getKey(), MapCollectionViews.this.colGetEntry(this.currentIndex, 0)) || !ObjectUtil.equal(entry.getValue(), MapCollectionViews.this.colGetEntry(this.currentIndex, 1))) {
                return false;
            }
            return true;
        }

        @Override // java.util.Iterator, j$.util.Iterator
        public void forEachRemaining(Consumer consumer) {
            Iterator$_CC.$default$forEachRemaining(this, consumer);
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (K) MapCollectionViews.this.colGetEntry(this.currentIndex, 0);
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V) MapCollectionViews.this.colGetEntry(this.currentIndex, 1);
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.currentIndex < this.lastIndex;
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object colGetEntry = MapCollectionViews.this.colGetEntry(this.currentIndex, 0);
            Object colGetEntry2 = MapCollectionViews.this.colGetEntry(this.currentIndex, 1);
            int i = 0;
            // Map.Entry hash rule: key hash XOR value hash, with null counting as 0. Example: key
            // hash 6 and a null value give 6.
            int hashCode = colGetEntry == null ? 0 : colGetEntry.hashCode();
            if (colGetEntry2 != null) {
                i = colGetEntry2.hashCode();
            }
            return hashCode ^ i;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Advances first, then returns this, so the caller gets a view of the new current
            // index rather than a separate entry object.
            this.currentIndex++;
            this.canRemove = true;
            return this;
        }

        @Override // java.util.Iterator
        public final void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Removing at currentIndex and then lowering both indices keeps the walk in step:
            // currentIndex 2 and lastIndex 4 become 1 and 3, and the next call visits index 2,
            // which now holds the entry that followed the removed one.
            MapCollectionViews.this.colRemoveAt(this.currentIndex);
            this.currentIndex--;
            this.lastIndex--;
            this.canRemove = false;
        }

        @Override // java.util.Map.Entry
        public final Object setValue(Object obj) {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            // Writes the new value straight into the storage at currentIndex and returns whatever
            // colSetValue returns.
            return MapCollectionViews.this.colSetValue(this.currentIndex, (V) obj);
        }

        @Override // java.util.Map.Entry
        public final String toString() {
            // Goes through getKey and getValue, so it throws the same IllegalStateException when
            // there is no current entry.
            return getKey() + "=" + getValue();
        }
    }

    public final class EntrySet implements Set<Map.Entry<K, V>>, j$.util.Set {
        public EntrySet() {
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean add(Map.Entry<K, V> obj) {
            Map.Entry entry = (Map.Entry) obj;
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            // Each entry goes through put, and the result reports only whether the entry count
            // changed. Example: with {a=1}, adding a=2 leaves the size at 1, so false is returned
            // even if put replaced the value.
            int colGetSize = MapCollectionViews.this.colGetSize();
            for (Map.Entry<K, V> entry : collection) {
                MapCollectionViews.this.put(entry.getKey(), entry.getValue());
            }
            if (colGetSize != MapCollectionViews.this.colGetSize()) {
                return true;
            }
            return false;
        }

        @Override // java.util.Collection, java.util.Set
        public final void clear() {
            MapCollectionViews.this.colClear();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // Finds the key first; an absent key gives false, otherwise the stored value at that
            // index is compared with the entry's value. Anything that is not a Map.Entry is never
            // contained.
            int indexOfKey = MapCollectionViews.this.indexOfKey(entry.getKey());
            if (indexOfKey < 0) {
                return false;
            }
            return ObjectUtil.equal(MapCollectionViews.this.colGetEntry(indexOfKey, 1), entry.getValue());
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean containsAll(Collection<?> collection) {
            for (Object obj : collection) {
                if (!contains(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Iterable, j$.util.Set
        public final void forEach(Consumer consumer) {
            Iterable$_CC.$default$forEach(this, consumer);
        }

        @Override // java.util.Set
        public final boolean equals(Object obj) {
            return MapCollectionViews.equalsSet(this, obj);
        }

        @Override // java.util.Collection, java.util.Set
        public final int hashCode() {
            int i = 0;
            // Sum of per-entry hashes (key hash XOR value hash, null as 0), the hash the Set
            // contract asks for; walking from the last index down does not change a sum.
            for (int colGetSize = MapCollectionViews.this.colGetSize() - 1; colGetSize >= 0; colGetSize--) {
                Object colGetEntry = MapCollectionViews.this.colGetEntry(colGetSize, 0);
                Object colGetEntry2 = MapCollectionViews.this.colGetEntry(colGetSize, 1);
                int i2 = 0;
                int hashCode = colGetEntry == null ? 0 : colGetEntry.hashCode();
                if (colGetEntry2 != null) {
                    i2 = colGetEntry2.hashCode();
                }
                i += hashCode ^ i2;
            }
            return i;
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean isEmpty() {
            return MapCollectionViews.this.colGetSize() == 0;
        }

        @Override // java.lang.Iterable, java.util.Set
        public final Iterator<Map.Entry<K, V>> iterator() {
            // Each call starts a fresh EntryIterator; the entry it returns changes whenever next
            // is called again, so returned entries must not be kept.
            return new EntryIterator();
        }

        @Override // java.util.Collection, java.util.Set
        public final Stream parallelStream() {
            return Collection$_CC.$default$parallelStream(this);
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean remove(Object obj) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, j$.util.Collection
        public final boolean removeIf(Predicate predicate) {
            // The default removeIf removes matches through the iterator, which supports remove, so
            // it works although remove and removeAll on this set throw.
            return Collection$_CC.$default$removeIf(this, predicate);
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final int size() {
            return MapCollectionViews.this.colGetSize();
        }

        @Override // java.util.Collection, java.util.Set, j$.util.Collection, j$.util.Set
        public final Spliterator spliterator() {
            return Set$_CC.$default$spliterator(this);
        }

        @Override // java.util.Collection, java.util.Set
        public final Stream stream() {
            return Collection$_CC.$default$stream(this);
        }

        @Override // java.util.Collection, java.util.Set
        public final Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final <T> T[] toArray(T[] tArr) {
            throw new UnsupportedOperationException();
        }
    }

    public final class KeySet implements Set<K>, j$.util.Set {
        public KeySet() {
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final void clear() {
            MapCollectionViews.this.colClear();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean contains(Object obj) {
            // A key is present when indexOfKey finds a non-negative index.
            return MapCollectionViews.this.indexOfKey(obj) >= 0;
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean containsAll(Collection<?> collection) {
            // Checks through the map from getMap and stops at the first key it lacks; an empty
            // collection gives true.
            Map<K, V> map = getMap();
            for (Object obj : collection) {
                if (!map.containsKey(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Iterable, j$.util.Set
        public final void forEach(Consumer consumer) {
            Iterable$_CC.$default$forEach(this, consumer);
        }

        @Override // java.util.Set
        public final boolean equals(Object obj) {
            return MapCollectionViews.equalsSet(this, obj);
        }

        @Override // java.util.Collection, java.util.Set
        public final int hashCode() {
            int i = 0;
            for (int colGetSize = MapCollectionViews.this.colGetSize() - 1; colGetSize >= 0; colGetSize--) {
                Object colGetEntry = MapCollectionViews.this.colGetEntry(colGetSize, 0);
                i += colGetEntry == null ? 0 : colGetEntry.hashCode();
            }
            return i;
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean isEmpty() {
            return MapCollectionViews.this.colGetSize() == 0;
        }

        @Override // java.lang.Iterable, java.util.Set
        public final Iterator<K> iterator() {
            // Walks column 0 of the storage.
            return new ColumnIterator<>(0);
        }

        @Override // java.util.Collection, java.util.Set
        public final Stream parallelStream() {
            return Collection$_CC.$default$parallelStream(this);
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean remove(Object obj) {
            // Removes the one entry holding the key; a missing key leaves the map unchanged and
            // gives false.
            int indexOfKey = MapCollectionViews.this.indexOfKey(obj);
            if (indexOfKey < 0) {
                return false;
            }
            MapCollectionViews.this.colRemoveAt(indexOfKey);
            return true;
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean removeAll(Collection<?> collection) {
            // Removes each listed key through the map and reports whether the size changed, so
            // absent keys, or keys listed twice, have no further effect.
            Map<K, V> map = getMap();
            int size = map.size();
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                map.remove(it.next());
            }
            if (size != map.size()) {
                return true;
            }
            return false;
        }

        @Override // java.util.Collection, j$.util.Collection
        public final boolean removeIf(Predicate predicate) {
            return Collection$_CC.$default$removeIf(this, predicate);
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean retainAll(Collection<?> collection) {
            return MapCollectionViews.retainAllHelper(getMap(), collection);
        }

        @Override // java.util.Collection, java.util.Set
        public final int size() {
            return MapCollectionViews.this.colGetSize();
        }

        @Override // java.util.Collection, java.util.Set, j$.util.Collection, j$.util.Set
        public final Spliterator spliterator() {
            return Set$_CC.$default$spliterator(this);
        }

        @Override // java.util.Collection, java.util.Set
        public final Stream stream() {
            return Collection$_CC.$default$stream(this);
        }

        @Override // java.util.Collection, java.util.Set
        public final Object[] toArray() {
            // Copies column 0 into a new array; the typed form below reuses or replaces the
            // caller's array.
            return MapCollectionViews.this.toArrayHelper(0);
        }

        @Override // java.util.Collection, java.util.Set
        public final <T> T[] toArray(T[] tArr) {
            return (T[]) MapCollectionViews.this.toArrayHelper(tArr, 0);
        }
    }

    public final class ValuesCollection implements Collection<V>, j$.util.Collection {
        public ValuesCollection() {
        }

        @Override // java.util.Collection
        public final boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final void clear() {
            MapCollectionViews.this.colClear();
        }

        @Override // java.util.Collection
        public final boolean contains(Object obj) {
            // Present when indexOfValue finds any entry holding the value; the same value may sit
            // in several entries.
            return MapCollectionViews.this.indexOfValue(obj) >= 0;
        }

        @Override // java.util.Collection
        public final boolean containsAll(Collection<?> collection) {
            for (Object obj : collection) {
                if (!contains(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Iterable, j$.util.Collection
        public final void forEach(Consumer consumer) {
            Iterable$_CC.$default$forEach(this, consumer);
        }

        @Override // java.util.Collection
        public final boolean isEmpty() {
            return MapCollectionViews.this.colGetSize() == 0;
        }

        @Override // java.lang.Iterable, java.util.Collection
        public final Iterator<V> iterator() {
            // Walks column 1 of the storage.
            return new ColumnIterator<>(1);
        }

        @Override // java.util.Collection
        public final Stream parallelStream() {
            return Collection$_CC.$default$parallelStream(this);
        }

        @Override // java.util.Collection
        public final boolean remove(Object obj) {
            // Removes only the entry at the index indexOfValue returns, so just one entry goes
            // even when several hold the value.
            int indexOfValue = MapCollectionViews.this.indexOfValue(obj);
            if (indexOfValue >= 0) {
                MapCollectionViews.this.colRemoveAt(indexOfValue);
                return true;
            }
            return false;
        }

        @Override // java.util.Collection
        public final boolean removeAll(Collection<?> collection) {
            int colGetSize = MapCollectionViews.this.colGetSize();
            boolean z = false;
            int i = 0;
            // Scans by index; after removing at i it steps i back and shrinks the count so the
            // entry shifted into slot i is checked too. Example: values [x, x, y] with collection
            // {x}: index 0 is removed twice in a row, leaving [y], and true is returned.
            while (i < colGetSize) {
                if (collection.contains(MapCollectionViews.this.colGetEntry(i, 1))) {
                    MapCollectionViews.this.colRemoveAt(i);
                    i--;
                    colGetSize--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        @Override // java.util.Collection, j$.util.Collection
        public final boolean removeIf(Predicate predicate) {
            return Collection$_CC.$default$removeIf(this, predicate);
        }

        @Override // java.util.Collection
        public final boolean retainAll(Collection<?> collection) {
            int colGetSize = MapCollectionViews.this.colGetSize();
            boolean z = false;
            int i = 0;
            while (i < colGetSize) {
                // Same scan as removeAll with the test inverted: entries whose value the
                // collection lacks are removed, and true means at least one was removed.
                if (!collection.contains(MapCollectionViews.this.colGetEntry(i, 1))) {
                    MapCollectionViews.this.colRemoveAt(i);
                    i--;
                    colGetSize--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        @Override // java.util.Collection
        public final int size() {
            return MapCollectionViews.this.colGetSize();
        }

        @Override // java.util.Collection, j$.util.Collection
        public final Spliterator spliterator() {
            return Collection$_CC.$default$spliterator(this);
        }

        @Override // java.util.Collection
        public final Stream stream() {
            return Collection$_CC.$default$stream(this);
        }

        @Override // java.util.Collection
        public final Object[] toArray() {
            return MapCollectionViews.this.toArrayHelper(1);
        }

        @Override // java.util.Collection
        public final <T> T[] toArray(T[] tArr) {
            return (T[]) MapCollectionViews.this.toArrayHelper(tArr, 1);
        }
    }

    /**
     * Storage hooks implemented by subclasses; entries are addressed by index from 0 to
     * colGetSize() - 1, and every view and iterator above reads and writes through them.
     */
    public abstract void colClear();

    /**
     * Returns one column of the entry at the given index; callers here pass 0 for the key and 1
     * for the value.
     */
    public abstract Object colGetEntry(int i, int i2);

    /**
     * Used where a view works through ordinary Map operations: the key set's containsAll,
     * removeAll and retainAll.
     */
    public abstract Map<K, V> getMap();

    public abstract int colGetSize();

    public abstract int indexOfKey(Object obj);

    public abstract int indexOfValue(Object obj);

    public abstract void put(K k, V v);

    /**
     * After this call the iterators and the value scans revisit the same index, expecting later
     * entries to have moved down by one.
     */
    public abstract void colRemoveAt(int i);

    /**
     * Backs Map.Entry.setValue on the entry iterator, whose result is this method's result.
     */
    public abstract V colSetValue(int i, V v);

    /**
     * Shared Set.equals for the key and entry views: the same object is equal; another Set is
     * equal when it has the same size and this set contains all its elements; non-sets are
     * unequal, and a ClassCastException or NullPointerException thrown while comparing counts as
     * unequal.
     */
    public static <T> boolean equalsSet(Set<T> set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                if (set.size() == set2.size() && set.containsAll(set2)) {
                    return true;
                }
                return false;
            } catch (ClassCastException | NullPointerException unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Removes, through the map's key set iterator, every key the collection does not contain, and
     * reports whether the map shrank.
     */
    public static <K, V> boolean retainAllHelper(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    /**
     * Fills a new array of the current size from the given column, in index order.
     */
    public Object[] toArrayHelper(int i) {
        int colGetSize = colGetSize();
        Object[] objArr = new Object[colGetSize];
        for (int i2 = 0; i2 < colGetSize; i2++) {
            objArr[i2] = colGetEntry(i2, i);
        }
        return objArr;
    }

    public <T> T[] toArrayHelper(T[] tArr, int i) {
        int colGetSize = colGetSize();
        // An array that is too small is replaced by a new one of the same component type and exact
        // size, found by reflection.
        if (tArr.length < colGetSize) {
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), colGetSize));
        }
        for (int i2 = 0; i2 < colGetSize; i2++) {
            tArr[i2] = (T) colGetEntry(i2, i);
        }
        // A larger array gets null just after the last element, per the Collection.toArray
        // contract. Example: length 5 and 3 entries fill slots 0 to 2, set slot 3 to null and
        // leave slot 4 as it was.
        if (tArr.length > colGetSize) {
            tArr[colGetSize] = null;
        }
        return tArr;
    }
}
