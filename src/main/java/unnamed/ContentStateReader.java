package unnamed;

/**
 * Read-only view of whether content exists, its current state and its revision.
 */
public interface ContentStateReader {
    boolean hasContent();

    StateValue getState();

    int getRevision();
}
