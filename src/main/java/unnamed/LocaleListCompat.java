/*
 * Wraps a locale list. The factory chooses q8 around an android.os.LocaleList on API 24 and later,
 * and o8 around the raw array below that. equals, hashCode and toString all delegate to the
 * wrapped p8.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final int a;
    public p8 b;

    static {
        a = 0;
        a();
    }

    public LocaleListCompat(p8 p8Var) {
        this.b = p8Var;
    }

    public static LocaleListCompat a(Locale... localeArr) {
        return Build.VERSION.SDK_INT >= 24 ? new LocaleListCompat(new q8(new LocaleList(localeArr))) : new LocaleListCompat(new o8(localeArr));
    }

    @Override
    public boolean equals(Object p0) {
        return (p0 instanceof LocaleListCompat) && this.b.equals(((LocaleListCompat) p0).b);
    }

    @Override
    public int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public String toString() {
        return this.b.toString();
    }
}
