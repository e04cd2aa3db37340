package unnamed;

/**
 * Adds no members. Implementers only gain the ComparableItem type.
 */
public interface ProxyMarkerInterface extends ComparableItem {}
