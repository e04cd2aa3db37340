/*
 * Realm instance accessed by class-name strings instead of model classes, backed by a
 * DynamicSchema. queryClass checks that the table exists before building a query. atCurrentVersion
 * obtains another instance of this kind for the same path from the shared instance cache at the
 * current version.
 */
package unnamed;

import io.realm.RealmQuery;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.lang.ref.WeakReference;
import java.util.List;

public class UntypedRealm extends RealmBase {

    public final SchemaAccess schema;

    public UntypedRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        this.schema = new DynamicSchema(this);
    }

    public UntypedRealm(InstanceCache cache, OsSharedRealm.a_2 versionId) {
        super(cache, null, versionId);
        RealmSettings settings = cache.configuration;
        synchronized(InstanceCache.CACHES) {
            InstanceCache existing = InstanceCache.find(settings.path, false);
            // A writable file without a schema version gets one set
            if (existing == null) {
                // Only a writable file whose schema version reads -1 gets the write, and the
                // version is read again after beginTransaction so the decision is based on the
                // state under the transaction.
                if (!cache.configuration.readOnly && OsObjectStore.b(this.sharedRealm) == -1L) {
                    this.sharedRealm.beginTransaction();
                    if (OsObjectStore.b(this.sharedRealm) == -1L) {
                        OsObjectStore.nativeSetSchemaVersion(this.sharedRealm.getNativePtr(), -1L);
                    }

                    this.sharedRealm.commitTransaction();
                }
            } else {
                synchronized(existing) {
                    // When a cache already exists for the path, the same step runs only if that
                    // cache has no references left, under the cache's own lock so it cannot race
                    // with instances obtained from it.
                    if (existing.getReferenceCount() <= 0 && !cache.configuration.readOnly && OsObjectStore.b(this.sharedRealm) == -1L) {
                        this.sharedRealm.beginTransaction();
                        if (OsObjectStore.b(this.sharedRealm) == -1L) {
                            OsObjectStore.nativeSetSchemaVersion(this.sharedRealm.getNativePtr(), -1L);
                        }

                        this.sharedRealm.commitTransaction();
                    }
                }
            }
        }

        this.schema = new DynamicSchema(this);
    }

    @Override
    public SchemaAccess getSchema() {
        return this.schema;
    }

    public RealmQuery<DynamicRecord> queryClass(String className) {
        this.ensureValid();
        // An unknown class name fails fast with IllegalArgumentException instead of producing a
        // query on a missing table.
        if (!this.sharedRealm.hasTable(Table.l(className))) {
            throw new IllegalArgumentException(StringBuilderUtil.concat("Class does not exist in the Realm and cannot be queried: ", className));
        }
        return new RealmQuery<>(this, className);
    }

    @Override
    public RealmBase atCurrentVersion() {
        OsSharedRealm.a_2 versionId;
        try {
            versionId = this.sharedRealm.getVersionID();
        } catch (IllegalStateException e) {
            OsObjectStore.b(this.sharedRealm);
            versionId = this.sharedRealm.getVersionID();
        }

        RealmSettings settings = this.configuration;
        List<WeakReference<InstanceCache>> caches = InstanceCache.CACHES;
        return (UntypedRealm)InstanceCache.find(settings.path, true).obtain(settings, UntypedRealm.class, versionId);
    }
}
