/*
 * ArrayList of ListEntry whose lookup and remove methods take any Object but treat a non-ListEntry
 * argument, null included, as absent. In that case contains and remove return false, and indexOf
 * and lastIndexOf return -1, without searching the list.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList extends ArrayList<ListEntry> implements ListEntryCollection {
    public EntryList(int size) {
        super(size);
    }

    @Override
    public final boolean contains(Object o) {
        return o instanceof ListEntry ? super.contains((ListEntry) o) : false;
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof ListEntry ? super.indexOf((ListEntry) o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof ListEntry ? super.lastIndexOf((ListEntry) o) : -1;
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof ListEntry ? super.remove((ListEntry) o) : false;
    }
}
