package unnamed;

/**
 * An element of an EntryList; EntryList reads no member of it.
 */
public interface ListEntry {
}
