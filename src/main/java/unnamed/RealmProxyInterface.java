/*
 * Marker interface that adds no members to BaseProxyInterface.
 */
package unnamed;

public interface RealmProxyInterface extends BaseProxyInterface {}
