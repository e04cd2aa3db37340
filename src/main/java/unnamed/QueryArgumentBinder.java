/*
 * Binds Realm objects as arguments of a native query predicate by turning each one into its object
 * key.
 */
package unnamed;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public class QueryArgumentBinder {
    public void bindArguments(TableQuery tableQuery, OsKeyPathMapping osKeyPathMapping, String predicate, RealmValueType... values) {
        // The keys keep the same order as the values. No values gives an empty array, which is
        // still passed on.
        long[] keys = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            try {
                keys[i] = values[i].getObjectKey();
            } catch (IllegalStateException e) {
                throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
            }
        }
        tableQuery.c(osKeyPathMapping, predicate, keys);
    }
}
