/*
 * A read-only list built from a copy of the given items.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list that cannot change after it is made.
 */
public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    private final List<E> items;

    public ImmutableList(List<E> items) {
        // Copying means later changes to the caller's list do not show here. A null argument
        // throws, because the ArrayList constructor rejects it.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
