/*
 * Read-only list iterator over an UnmodifiableLazyStringList's backing list. It starts at the
 * given position and forwards every navigation call to that list's own iterator, while each
 * mutating call throws UnsupportedOperationException.
 */
package unnamed;

import j$.util.Iterator;
import j$.util.Iterator$_CC;
import j$.util.function.Consumer;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator, Iterator {
    public final UnmodifiableLazyStringList this$0;
    public final int index;
    public final ListIterator<String> iterator;

    public ReadOnlyStringListIterator(UnmodifiableLazyStringList unmodifiableLazyStringList, int index) {
        this.this$0 = unmodifiableLazyStringList;
        this.index = index;
        // The cursor starts before element index, so the first next() returns list element index,
        // and with index 0 hasPrevious() is false.
        this.iterator = unmodifiableLazyStringList.list.listIterator(index);
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        // Delegates to the desugared library's default implementation, which feeds each remaining
        // element from next() to the consumer.
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        // The String cast runs first, so a non-String argument throws ClassCastException rather
        // than UnsupportedOperationException; add behaves the same way.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
