// Stand-in for Realm's OrderedRealmCollection.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isManaged();
    boolean deleteAllFromRealm();
}
