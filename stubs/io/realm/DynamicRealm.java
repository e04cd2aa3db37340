// Stand-in for Realm's DynamicRealm: string-named access to the in-memory store, used by migrations.
// Shrunk names: r = schema.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    public final RealmSchema r;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.r = schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(this, className);
    }

    public RealmQuery<DynamicRealmObject> queryClass(String className) { return where(className); }
}
