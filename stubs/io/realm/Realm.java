// Stand-in for Realm's Realm: an in-memory Realm. Objects go in and out through the app's generated
// mediator and proxies. Shrunk names: h0 = executeTransaction, e0/l0 = copyToRealm, X = copyFromRealm.
package io.realm;

import android.content.Context;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() { return defaultConfiguration; }

    public static Realm getDefaultInstance() {
        RealmConfiguration c = getDefaultConfiguration();
        if (c == null) throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration before calling this method.");
        return getInstance(c);
    }

    /** Opens the store of this configuration: creates its tables, or migrates it from an older schema version. */
    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call here returns a new Realm, while Realm caches instances per thread and
        // configuration. A stored schema version above the configured one opens without error,
        // where Realm throws. deleteRealmIfMigrationNeeded is never read.
        OsSharedRealm shared = OsSharedRealm.getInstance(configuration.getPath());
        synchronized (shared) {
            if (shared.getSchemaVersion() < 0) {
                shared.beginTransaction();
                for (OsObjectSchemaInfo info : configuration.getSchemaMediator().getModelSchemaInfoMap().values()) {
                    if (!shared.hasTable(info.getClassName())) shared.createTable(info);
                }
                shared.setSchemaVersion(configuration.getSchemaVersion());
                shared.commitTransaction();
            } else if (shared.getSchemaVersion() < configuration.getSchemaVersion()) {
                if (configuration.getMigration() == null) throw new io.realm.exceptions.RealmMigrationNeededException(configuration.getPath(), "Migration is required");
                DynamicRealm dynamic = new DynamicRealm(configuration, shared);
                long old = shared.getSchemaVersion();
                shared.beginTransaction();
                try {
                    configuration.getMigration().migrate(dynamic, old, configuration.getSchemaVersion());
                    shared.setSchemaVersion(configuration.getSchemaVersion());
                    shared.commitTransaction();
                } catch (RuntimeException e) {
                    shared.cancelTransaction();
                    throw e;
                }
            }
        }
        return new Realm(configuration, shared);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void h0(Transaction transaction) { executeTransaction(transaction); }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
    }

    /**
     * The import flags are ignored, so copyOrUpdate always gets an empty set, while Realm honours
     * CHECK_SAME_VALUES_BEFORE_SET.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) { return copy(object, false); }
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) { return copy(object, true); }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(copy(e, false));
        return out;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(copy(e, true));
        return out;
    }

    public void insert(RealmModel object) { copy(object, false); }
    public void insertOrUpdate(RealmModel object) { copy(object, true); }
    public void insert(Collection<? extends RealmModel> objects) { for (RealmModel o : objects) copy(o, false); }
    public void insertOrUpdate(Collection<? extends RealmModel> objects) { for (RealmModel o : objects) copy(o, true); }

    public <E extends RealmModel> E e0(E object) { return copyToRealm(object); }
    public void l0(RealmModel object) { insert(object); }
    public void g0(Class<? extends RealmModel> clazz) { delete(clazz); }

    public <E extends RealmModel> E copyFromRealm(E object) { return copyFromRealm(object, Integer.MAX_VALUE); }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        // A negative maxDepth is not rejected here, unlike Realm, which throws
        // IllegalArgumentException.
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(copyFromRealm(e));
        return out;
    }

    public <E extends RealmModel> E X(E object) { return copyFromRealm(object); }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // This stub creates the row even when the class has a primary key, whereas Realm throws
        // and asks for the primary-key overload.
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        Table table = schema.getTable(clazz);
        return get(clazz, null, table.newRow());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        Table table = schema.getTable(clazz);
        return get(clazz, null, io.realm.internal.OsObject.createWithPrimaryKey(table, primaryKeyValue));
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        schema.getTable(clazz).clear();
    }
}
