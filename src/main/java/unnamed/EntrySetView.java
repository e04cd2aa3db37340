/*
 * Live entry-set view over a BackingMap. Lookups, size, iteration and removals all go straight to
 * the map, so changes show through both the map and the view. Adding entries is not supported.
 * Removal paths call checkIsMutable on the map first, so a read-only map rejects the change before
 * anything is touched.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractMutableSetBase {
    public final BackingMap backing;

    public EntrySetView(BackingMap backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object obj) {
        // The null check runs before the unsupported-operation error, so a null element fails on
        // the check instead.
        Intrinsics.checkNotNullParameter((Map.Entry) obj, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        boolean f;
        // Objects that are not map entries are never contained, so they give false instead of a
        // cast error.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Intrinsics.checkNotNullParameter(entry, "element");
            Intrinsics.checkNotNullParameter(entry, "element");
            f = this.backing.containsEntry(entry);
        } else {
            f = false;
        }
        return f;
    }

    @Override
    public int getSize() {
        return this.backing.entryCount;
    }

    @Override
    public Iterator iterator() {
        BackingMap backing = this.backing;
        Objects.requireNonNull(backing);
        return new BackingMap.EntriesItr<>(backing);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Intrinsics.checkNotNullParameter(entry, "element");
            BackingMap backing = this.backing;
            Objects.requireNonNull(backing);
            Intrinsics.checkNotNullParameter(entry, "entry");
            backing.checkIsMutable();
            // findKey gives a negative index when the key is absent, and in that case nothing is
            // removed.
            int index = backing.findKey(entry.getKey());
            if (index >= 0) {
                // For a map {a=1}, removing the entry a=2 finds the index of a, but the values
                // differ, so the map stays unchanged and false is returned.
                Object[] values = backing.valuesArray;
                Intrinsics.checkNotNull(values);
                // only removed when the stored value matches too
                if (Intrinsics.areEqual(values[index], entry.getValue())) {
                    backing.removeKeyAt(index);
                    removed = true;
                }
            }
        }
        return removed;
    }

    @Override
    public boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.backing.containsAllEntries(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The mutability check comes before the inherited bulk removal, so a read-only map fails
        // before any element is visited.
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }
}
