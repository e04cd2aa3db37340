package unnamed;
import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class Decimal128ManagedList extends ListAdapter {
    @Override
    public void c(Object obj) {
        if (obj != null && !(obj instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"org.bson.types.Decimal128", obj.getClass().getName()}));
        }
    }

    @Override
    public void a(Object obj) {
        Decimal128 decimal128 = (Decimal128) obj;
        OsList osList = ((ListAdapter) this).b;
        if (decimal128 == null) {
            OsList.nativeAddNull(osList.j);
        } else {
            OsList.nativeAddDecimal128(osList.j, decimal128.j, decimal128.i);
        }
    }

    @Override
    public Object d(int i) {
        return (Decimal128) ((ListAdapter) this).b.a(i);
    }

    @Override
    public void f(int i, Object obj) {
        Decimal128 decimal128 = (Decimal128) obj;
        OsList osList = ((ListAdapter) this).b;
        long j = (long) i;
        if (decimal128 == null) {
            OsList.nativeInsertNull(osList.j, j);
        } else {
            OsList.nativeInsertDecimal128(osList.j, j, decimal128.j, decimal128.i);
        }
    }

    @Override
    public void i(int i, Object obj) {
        Decimal128 decimal128 = (Decimal128) obj;
        OsList osList = ((ListAdapter) this).b;
        long j = (long) i;
        if (decimal128 == null) {
            OsList.nativeSetNull(osList.j, j);
        } else {
            OsList.nativeSetDecimal128(osList.j, j, decimal128.j, decimal128.i);
        }
    }

    public Decimal128ManagedList(BaseRealm baseRealm, OsList osList, Class cls) {
        super(baseRealm, osList, cls);
    }
}
