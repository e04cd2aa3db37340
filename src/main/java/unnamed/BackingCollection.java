/*
 * Presents a p93 as a read-and-remove java.util.Collection. Lookups and removals go through the
 * backing object's index search i() and its removal-at-index m(). Size, emptiness and clearing are
 * read from or delegated to the backing object. Insertion is rejected. The remaining defaults are
 * routed to the j$ backport helpers.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class BackingCollection extends AbstractCollection<Object> implements Collection<Object>, pc3, j$.util.Collection {
    /**
     * Every view operation reads or changes this object, so the collection holds no elements of
     * its own.
     */
    public final p93 backing;

    public BackingCollection(final p93 backing) {
        super();
        xb3.e(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean contains(Object element) {
        // i() returns a negative value when the element is absent, so any index of zero or more
        // means it is present.
        return backing.i(element) >= 0;
    }

    @Override
    public Iterator<Object> iterator() {
        p93 backing = this.backing;
        Objects.requireNonNull(backing);
        return new p93.f<>(backing);
    }

    @Override
    public boolean remove(Object element) {
        p93 backing = this.backing;
        // d() is called before the lookup, and removeAll and retainAll call it too before they
        // change anything.
        backing.d();
        int index = backing.i(element);
        boolean removed;
        // If the element is not found, nothing is removed and false is returned; otherwise only
        // the element at the first index i() reports is removed.
        if (index < 0) {
            removed = false;
        } else {
            backing.m(index);
            removed = true;
        }
        return removed;
    }

    @Override
    public final int size() {
        // The size is read straight from the backing field k, so it always reflects the current
        // backing contents.
        return backing.k;
    }

    @Override
    public boolean add(Object element) {
        // Elements can enter only through the backing object, so adding through the view always
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        // A null argument fails this check first; a non-null one still ends in
        // UnsupportedOperationException.
        xb3.e(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        xb3.e(elements, "elements");
        backing.d();
        // AbstractCollection iterates through iterator() and removes matching elements through
        // that iterator, so removals reach the backing object.
        return super.removeAll(elements);
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        xb3.e(elements, "elements");
        backing.d();
        return super.retainAll(elements);
    }

    @Override
    public Spliterator spliterator_2() {
        return Collection$_CC.$default$spliterator(this);
    }

    @Override
    public Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }
}
