/*
 * A Realm proxy for a token model with three string columns: api, password and username. A static
 * block declares the expected schema, and a nested class maps the column names to column keys.
 * After the object context is injected, the accessors read and write the bound row through those
 * keys. equals and hashCode identify an object by Realm file, table and object key, not by field
 * values.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import pl.zalroto.dynoroad.db.models.TokenModel;

public class TokenModelProxy extends TokenModel implements RealmObjectProxy, CredentialsRealmAccessor {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Three persisted string properties and no computed ones make up the expected "TokenModel"
        // schema.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("api", "", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("password", "", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("username", "", Property.convertFromRealmFieldType(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "TokenModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Caches the column key for each field of the "TokenModel" table, looked up by name from the
     * schema when the object is built.
     */
    public static final class TokenModelColumnInfo extends ColumnInfo {
        public long apiIndex;
        public long passwordIndex;
        public long usernameIndex;

        public TokenModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns added below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TokenModel");
            this.apiIndex = addColumnDetails("api", "api", objectSchemaInfo);
            this.passwordIndex = addColumnDetails("password", "password", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be of this class, or the casts throw ClassCastException.
            final TokenModelColumnInfo srcInfo = (TokenModelColumnInfo) src;
            final TokenModelColumnInfo dstInfo = (TokenModelColumnInfo) dst;
            dstInfo.apiIndex = srcInfo.apiIndex;
            dstInfo.passwordIndex = srcInfo.passwordIndex;
            dstInfo.usernameIndex = srcInfo.usernameIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor below reads them.
     */
    public TokenModelColumnInfo columnInfo;
    public ProxyState<TokenModel> proxyState;

    @SuppressWarnings("unused")
    public TokenModelProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; later calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info and construction flags from the per-thread object
        // context set up before this object was made.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TokenModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TokenModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$api() {
        // Throws if the Realm is closed or used from another thread, before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.apiIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.passwordIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.usernameIndex);
    }

    public void realmSet$api(String value) {
        // While the object is being built, a value is written only if defaults are accepted;
        // otherwise it is silently ignored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Null is rejected even during construction, because api is non-nullable.
                throw new IllegalArgumentException("Trying to set non-nullable field 'api' to null.");
            }
            // The trailing true marks this write as a default value, written through the table by
            // object key because the row is still being set up.
            row.getTable().setString(columnInfo.apiIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the Realm is checked first, then null is rejected, then the row is
        // updated in place.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'api' to null.");
        }
        proxyState.row.setString(columnInfo.apiIndex, value);
    }

    public void realmSet$password(String value) {
        // Same construction handling as api: ignored unless defaults are accepted, and null
        // throws.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
            }
            row.getTable().setString(columnInfo.passwordIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
        }
        proxyState.row.setString(columnInfo.passwordIndex, value);
    }

    public void realmSet$username(String value) {
        // Same rules as the other two setters, applied to the username column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'username' to null.");
            }
            row.getTable().setString(columnInfo.usernameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'username' to null.");
        }
        proxyState.row.setString(columnInfo.usernameIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Only exact TokenModelProxy instances compare equal, not subclasses or unmanaged models.
        if (TokenModelProxy.class != obj.getClass()) return false;

        final TokenModelProxy otherTokenModel = (TokenModelProxy) obj;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = otherTokenModel.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;

        // Objects from different Realm files are never equal, even if their rows match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        // Both the version number and the version ID must match, so the same row read at two
        // different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherTokenModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // At this point the Realm and table match, so the object key alone decides equality.
        return proxyState.row.getObjectKey() == otherTokenModel.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Uses the same identity parts as equals, file path, table name and object key, so equal
        // objects hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 2^32 + 1 gives (2^32 + 1) ^ 1
        // = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of reading columns that would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces "TokenModel = proxy[{api:...},{password:...},{username:...}]" with the live
        // column values, password included.
        StringBuilder stringBuilder = new StringBuilder("TokenModel = proxy[");
        stringBuilder.append("{api:");
        stringBuilder.append(realmGet$api());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
