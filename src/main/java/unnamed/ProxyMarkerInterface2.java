package unnamed;

/**
 * Adds no members; implementing types only gain the RealmModelBase supertype.
 */
public interface ProxyMarkerInterface2 extends RealmModelBase {
}
