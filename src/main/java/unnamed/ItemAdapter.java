package unnamed;

/**
 * The items behind an AdapterFragment's list, by position.
 */
public interface ItemAdapter {
    Object get(int index);
}
