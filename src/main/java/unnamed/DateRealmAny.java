/*
 * Wraps a native Realm "any" value that holds a date and tags it DATE. toNativeRealmAny builds a
 * fresh native value from the stored Date each time it is called.
 */
package unnamed;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class DateRealmAny extends RealmValueBase {

    public DateRealmAny(NativeRealmAny value) {
        super(value.asDate(), RealmValueType.Type.DATE, value);
    }

    @Override
    public NativeRealmAny toNativeRealmAny() {
        return new NativeRealmAny(Date.class.cast(value));
    }

}
