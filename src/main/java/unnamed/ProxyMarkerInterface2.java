/*
 * Empty marker interface that adds no members to RealmModel.
 */
package unnamed;

import io.realm.RealmModel;

public interface ProxyMarkerInterface2 extends RealmModel {
}
