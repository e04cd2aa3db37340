// Stand-in for Realm's RealmProxyMediator: what the generated DefaultRealmModuleMediator implements.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getModelSchemaInfoMap();
    public abstract ColumnInfo newColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);
    public abstract String getModelName(Class<? extends RealmModel> clazz);
    public abstract Class<? extends RealmModel> getModelClass(String className);
    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);
    public abstract Set<Class<? extends RealmModel>> getModelClasses();
    public abstract boolean hasPrimaryKey(Class<? extends RealmModel> clazz);
    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);
    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    /**
     * This stub fixes isEmbedded to false and gives updateEmbeddedObject an empty body. In Realm
     * both are abstract, and the generated mediator answers for each model class.
     */
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        return false;
    }

    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    }

    protected static RealmException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    protected static RealmException missingClassException(Class<? extends RealmModel> clazz) {
        return getMissingProxyClassException(clazz);
    }

    protected static RealmException getMissingProxyClassException(String className) {
        return new RealmException("'" + className + "' is not part of the schema for this Realm.");
    }

    protected static IllegalStateException getUnsupportedOperation(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }

    protected static void checkClass(Class<? extends RealmModel> clazz) {
        if (clazz == null) throw new NullPointerException("A class extending RealmObject must be provided");
    }
}
