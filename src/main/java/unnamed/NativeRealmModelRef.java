/*
 * Realm value that resolves a native mixed-type reference into a managed RealmObject. It resolves
 * the table name through Table.g and reads the row key from the native value, then passes both to
 * the realm's A.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.RealmObject;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class NativeRealmModelRef extends RealmAnyObject {
    public NativeRealmModelRef(BaseRealm baseRealm, NativeRealmAny nativeRealmAny) {
        super(baseRealm.A(RealmObject.class, Table.g(nativeRealmAny.getRealmModelTableName(baseRealm.o)), nativeRealmAny.getRealmModelRowKey()));
    }

    @Override
    public Class<?> getValueClass() {
        return RealmObject.class;
    }
}
