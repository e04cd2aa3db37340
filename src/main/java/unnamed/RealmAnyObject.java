/*
 * RealmAny value holding one Realm object. It is built either from a native RealmAny, by loading
 * the referenced row of the given class from a Realm, or directly from a model instance. It
 * reports the model class, casts the value on request, converts back to a native value only for
 * managed proxies, and bases equality, hash and string form on the wrapped object.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.RealmAny;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

public class RealmAnyObject extends RealmAny {
    public final RealmModel value;
    public final Class<? extends RealmModel> valueClass;

    public <T extends RealmModel> RealmAnyObject(BaseRealm realm, NativeRealmAny nativeRealmAny, Class<T> clazz) {
        super(RealmValueType.Type.OBJECT, nativeRealmAny);
        this.valueClass = clazz;
        // Loads the object of class clazz at the row key held by the native value.
        this.value = realm.get(clazz, nativeRealmAny.getRealmModelRowKey(), false, Collections.emptyList());
    }

    public RealmAnyObject(RealmModel realmModel) {
        super(RealmValueType.Type.OBJECT);
        this.value = realmModel;
        // Stores the runtime class, which for a managed object is its proxy class; getValueClass
        // maps that back.
        this.valueClass = (Class<? extends RealmModel>) realmModel.getClass();
    }

    @Override
    public Class<?> getValueClass() {
        // For a proxy class the superclass is reported instead, so callers see the model class
        // rather than the proxy.
        if (RealmObjectProxy.class.isAssignableFrom(this.valueClass)) {
            return this.valueClass.getSuperclass();
        }
        return this.valueClass;
    }

    @Override
    public <T> T castTo(Class<T> cls) {
        // Throws ClassCastException if the value is not an instance of cls.
        return cls.cast(this.value);
    }

    @Override
    public NativeRealmAny toNativeRealmAny() {
        // Only proxy objects can be converted; a plain model passed to the second constructor
        // makes this throw.
        if (this.value instanceof RealmObjectProxy) {
            return new NativeRealmAny((RealmObjectProxy) RealmObjectProxy.class.cast(this.value));
        }
        throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj == null || getClass() != obj.getClass())) {
            RealmAnyObject realmAnyObject = (RealmAnyObject) obj;
            RealmModel realmModel = this.value;
            // Instances are equal when they share a class and their values are equal, or when both
            // values are null.
            return realmModel == null ? realmAnyObject.value == null : realmModel.equals(realmAnyObject.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }
}
