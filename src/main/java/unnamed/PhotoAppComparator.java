package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.ResolveInfo;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class PhotoAppComparator<T> implements Comparator, j$.util.Comparator {
    /**
     * Holds no state, so one shared INSTANCE can serve every sort.
     */
    public static final PhotoAppComparator INSTANCE = new PhotoAppComparator<>();

    /**
     * This and the other reversed and thenComparing overrides only forward to the Comparator$_CC
     * defaults, so chained comparators behave like the standard defaults.
     */
    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    // Apps whose package name hints at photos or media are sorted first
    @Override
    public int compare(Object first, Object second) {
        // Both casts throw ClassCastException for elements that are not ResolveInfo.
        ResolveInfo info = (ResolveInfo) first;
        ResolveInfo otherInfo = (ResolveInfo) second;
        Intrinsics.checkNotNullParameter(info, "o1");
        // activityInfo is dereferenced directly, so a ResolveInfo without one throws
        // NullPointerException.
        String packageName = info.activityInfo.packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        // The checks run in the order photo, gallery, album, media and stop at the first match.
        // Any match gives -1 and no match gives 0.
        return o94.c(packageName, "photo", false, 2) || o94.c(packageName, "gallery", false, 2)
                || o94.c(packageName, "album", false, 2) || o94.c(packageName, "media", false, 2) ? -1 : 0;
    }
}
