/*
 * Presents another LazyStringList as read-only. Reads go to the wrapped list, addByteString
 * throws, and iteration uses read-only iterators over this wrapper.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyLazyStringList extends AbstractList implements RandomAccess, LazyStringList {
    public final LazyStringList list;

    public ReadOnlyLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public java.util.List<?> asJavaList() {
        return this.list.asJavaList();
    }

    @Override
    public Object getByteString(int index) {
        return this.list.getByteString(index);
    }

    @Override
    public void addByteString(SettingsModel2 element) {
        // Other changes such as add, set and remove use AbstractList's defaults, which also throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object get(int index) {
        // The wrapped list must also be an IndexedList, or this cast throws ClassCastException.
        return ((IndexedList) this.list).get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new ReadOnlyStringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ReadOnlyStringListIterator(this, index);
    }

    @Override
    public LazyStringList asUnmodifiable() {
        // The list is already unmodifiable, so it returns itself rather than adding another
        // wrapper.
        return this;
    }
}
