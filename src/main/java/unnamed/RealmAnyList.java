/*
 * List adapter for Realm lists whose elements are RealmAny values. Reads wrap the native value at
 * an index in a RealmValueType. Writes convert the given RealmValueType to a managed value for
 * this realm before passing its native pointer to the OsList insert, add or set call.
 */
package unnamed;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

public final class RealmAnyList extends ListAdapter {

    public RealmAnyList(RealmBase realm, OsList list, Class valueClass) {
        super(realm, list, valueClass);
    }

    @Override
    public Object get(int index) {
        NativeRealmAny value = (NativeRealmAny)this.list.a(index);
        NativeRealmAny nativeValue = value;
        // A null native slot is read as a freshly constructed NativeRealmAny, so get returns a
        // wrapper rather than null.
        if (value == null) {
            nativeValue = new NativeRealmAny();
        }

        return new RealmValueType(RealmValueFactory.fromNative(this.realm, nativeValue));
    }

    @Override
    public void validateValue(Object value) {
        // null passes validation; any other value must be a RealmValueType, or an
        // IllegalArgumentException names the expected and actual types.
        if (value == null) {
            return;
        }
        if (!(value instanceof RealmValueType)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", value.getClass().getName()));
        }
    }

    @Override
    public void insert(int index, Object value) {
        this.checkIndex(index);
        RealmValueType managed = CollectionUtils2.toManaged(this.realm, (RealmValueType)value);
        OsList.nativeInsertRealmAny(this.list.j, index, managed.nativePointer());
    }

    @Override
    public void add(Object value) {
        RealmValueType managed = CollectionUtils2.toManaged(this.realm, (RealmValueType)value);
        OsList.nativeAddRealmAny(this.list.j, managed.nativePointer());
    }

    @Override
    public void set(int index, Object value) {
        RealmValueType managed = CollectionUtils2.toManaged(this.realm, (RealmValueType)value);
        OsList.nativeSetRealmAny(this.list.j, index, managed.nativePointer());
    }
}
