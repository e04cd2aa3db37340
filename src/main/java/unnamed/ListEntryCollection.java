package unnamed;

import java.util.List;

/**
 * A list of ListEntry items (EntryList is one).
 */
public interface ListEntryCollection extends List<ListEntry> {
}
