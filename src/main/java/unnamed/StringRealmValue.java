/*
 * A Realm value of string kind, built either from a plain string or from a native value read as a
 * string. It converts back by wrapping the stored value in a new native value.
 */
package unnamed;

import io.realm.internal.core.NativeRealmAny;

public final class StringRealmValue extends RealmValueBase {
    @Override
    public NativeRealmAny toRealmAny() {
        // The cast throws ClassCastException if the stored value is not a String; a null value
        // passes the cast.
        return new NativeRealmAny((String) String.class.cast(this.value));
    }

    public StringRealmValue(NativeRealmAny realmAny) {
        super(realmAny.asString(), RealmValueType.Kind.STRING, realmAny);
    }

    public StringRealmValue(String value) {
        super(value, RealmValueType.Kind.STRING);
    }
}
