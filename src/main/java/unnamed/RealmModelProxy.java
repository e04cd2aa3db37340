/*
 * Marker interface letting implementing types count as Realm models.
 */
package unnamed;

import io.realm.RealmModel;

public interface RealmModelProxy extends RealmModel {}
