/*
 * Lazily walks a source sequence and yields only the elements whose predicate result equals the
 * sequence's match value, so one class serves both filtering and its inverse. A three-valued state
 * caches one looked-ahead element. hasNext and next call computeNext only when nothing is cached,
 * and next clears the cache after handing the element out. Removal is not supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public final FilteredSequence filteredSequence;
    public final Iterator iterator;
    // -1: not computed yet, 0: exhausted, 1: nextValue holds the next match
    public int state;

    public FilteredIterator(FilteredSequence sequence) {
        filteredSequence = sequence;
        iterator = sequence.sequence.iterator();
        state = -1;
    }

    public final void computeNext() {
        int newState;
        while (true) {
            if (!this.iterator.hasNext()) {
                newState = 0;
                break;
            }
            Object o = this.iterator.next();
            // With matchValue false, an element for which the predicate returns false is kept.
            if (((Boolean) ((OneArgCallback) filteredSequence.predicate).invoke(o)).booleanValue() == filteredSequence.matchValue) {
                nextValue = o;
                newState = 1;
                break;
            }
        }
        state = newState;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) {
            computeNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object value = this.nextValue;
        // Clearing the slot and resetting to -1 makes the next call look ahead again instead of
        // returning the same element twice.
        this.nextValue = null;
        state = -1;
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
