// Stand-in for Realm's ColumnIndices: a cache of each model class's ColumnInfo.
package io.realm;

import io.realm.internal.ColumnInfo;
import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> byClass = new HashMap<>();

    ColumnIndices(BaseRealm realm) { this.realm = realm; }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> model = RealmSchema.modelClass(clazz);
        ColumnInfo info = byClass.get(model);
        if (info == null) {
            info = realm.configuration.getSchemaMediator().newColumnInfo(model, realm.sharedRealm.getSchemaInfo());
            byClass.put(model, info);
        }
        return info;
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) { return getColumnInfo(clazz); }
}
