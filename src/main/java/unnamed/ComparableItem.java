package unnamed;

/**
 * Item that an ItemMatcher compares; ProxyMarkerInterface implementers gain this type.
 */
public interface ComparableItem {
}
