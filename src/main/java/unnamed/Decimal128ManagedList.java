/*
 * Adapts a native Realm list of Decimal128 values. validate rejects other types. add, insert and
 * set pass each value to the OsList native calls as its low and high 64-bit halves, or write a
 * null element when the value is null. get reads the value back through osList.getValue.
 */
package unnamed;
import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class Decimal128ManagedList extends ListAdapter {
    @Override
    public void validate(Object obj) {
        // Null passes validation, matching the null branches in add, insert and set.
        if (obj != null && !(obj instanceof Decimal128)) {
            // Example: passing an Integer gives a message naming org.bson.types.Decimal128 as
            // acceptable and java.lang.Integer as actual.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"org.bson.types.Decimal128", obj.getClass().getName()}));
        }
    }

    @Override
    public void add(Object obj) {
        // A value that is not a Decimal128 throws ClassCastException here.
        Decimal128 decimal128 = (Decimal128) obj;
        OsList osList = this.osList;
        if (decimal128 == null) {
            OsList.nativeAddNull(osList.j);
        } else {
            OsList.nativeAddDecimal128(osList.j, decimal128.getLow(), decimal128.getHigh());
        }
    }

    @Override
    public Object get(int i) {
        return (Decimal128) this.osList.getValue(i);
    }

    @Override
    public void insert(int i, Object obj) {
        Decimal128 decimal128 = (Decimal128) obj;
        OsList osList = this.osList;
        // The index is widened to long for the native call; this method does no bounds check.
        long j = (long) i;
        if (decimal128 == null) {
            OsList.nativeInsertNull(osList.j, j);
        } else {
            OsList.nativeInsertDecimal128(osList.j, j, decimal128.getLow(), decimal128.getHigh());
        }
    }

    @Override
    public void set(int i, Object obj) {
        Decimal128 decimal128 = (Decimal128) obj;
        OsList osList = this.osList;
        long j = (long) i;
        if (decimal128 == null) {
            OsList.nativeSetNull(osList.j, j);
        } else {
            OsList.nativeSetDecimal128(osList.j, j, decimal128.getLow(), decimal128.getHigh());
        }
    }

    public Decimal128ManagedList(BaseRealm baseRealm, OsList osList, Class cls) {
        super(baseRealm, osList, cls);
    }
}
