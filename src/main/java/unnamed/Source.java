package unnamed;

/**
 * An item with an id (SwipeableItemAdapter's base): -1 until one is assigned.
 */
public interface Source {
    long getItemId();

    void setItemId(long itemId);
}
