// Stand-in for Realm's RealmSchema / ImmutableRealmSchema: tables and column infos of the model classes.
// Shrunk names: g/columnIndices, a() = checkIndices, f(Class) = getSchemaForClass, h(Class) = getTable, c = create, d = get, i = getTable(name).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsKeyPathMapping;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    final BaseRealm realm;
    /** The realm under its shrunk name (MutableRealmSchema reads f.o). */
    protected final BaseRealm f;
    public final ColumnIndices columnIndices;
    public final ColumnIndices g;
    public final OsKeyPathMapping keyPathMapping = new OsKeyPathMapping();
    public final OsKeyPathMapping e = keyPathMapping;
    public final RealmSchema schemaConnector = this;
    private final Map<Class<?>, RealmObjectSchema> schemas = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this(realm, null);
    }

    protected RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.f = realm;
        this.columnIndices = columnIndices != null ? columnIndices : new ColumnIndices(realm);
        this.g = this.columnIndices;
    }

    /** checkNotEmpty: refuses a null or empty class name. */
    protected void b(String className, String message) {
        if (className == null || className.isEmpty()) throw new IllegalArgumentException(message);
    }

    public void checkIndices() {}
    public void checkColumnIndices() {}
    public void a() {}
    public void ensureColumnIndices() {}
    public void checkValid() {}

    static Class<? extends RealmModel> modelClass(Class<? extends RealmModel> clazz) {
        Class<?> c = clazz;
        while (c.getSuperclass() != null && io.realm.internal.RealmObjectProxy.class.isAssignableFrom(c)) c = c.getSuperclass();
        @SuppressWarnings("unchecked") Class<? extends RealmModel> m = (Class<? extends RealmModel>) c;
        return m;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(realm.configuration.getSchemaMediator().getModelName(modelClass(clazz)));
    }

    public Table getTable(String className) { return realm.sharedRealm.getTable(className); }
    public RealmObjectSchema f(Class<? extends RealmModel> clazz) { return getSchemaForClass(clazz); }
    public Table h(Class<? extends RealmModel> clazz) { return getTable(clazz); }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) { return columnIndices.getColumnInfo(clazz); }

    public RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        return schemas.computeIfAbsent(modelClass(clazz), c -> new RealmObjectSchema(realm, getTable(clazz), getColumnInfo(clazz)));
    }

    public RealmObjectSchema schemaFor(Class<? extends RealmModel> clazz) { return getSchemaForClass(clazz); }
    public RealmObjectSchema getTableInfo(Class<? extends RealmModel> clazz) { return getSchemaForClass(clazz); }
    public RealmObjectSchema forClass(Class<? extends RealmModel> clazz) { return getSchemaForClass(clazz); }

    public RealmObjectSchema get(String className) {
        if (!realm.sharedRealm.hasTable(className)) return null;
        return new RealmObjectSchema(realm, realm.sharedRealm.getTable(className), null);
    }

    public boolean contains(String className) { return realm.sharedRealm.hasTable(className); }

    /** Adds an empty class (table) to the store, as a migration does. */
    public RealmObjectSchema create(String className) {
        // This stub creates the table even when it stands for ImmutableRealmSchema, whose create
        // in Realm throws UnsupportedOperationException. Realm also checks the class name, which
        // this stub does not.
        if (realm.sharedRealm.hasTable(className)) throw new IllegalArgumentException("Class already exists: " + className);
        return new RealmObjectSchema(realm, realm.sharedRealm.createTable(new OsObjectSchemaInfo("", className, false, null)), null);
    }

    public RealmObjectSchema c(String className) { return create(className); }
    public RealmObjectSchema d(String className) { return get(className); }
    public Table i(String className) { return getTable(className); }
}
