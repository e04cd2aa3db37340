/*
 * Orders ResolveInfo entries so that apps whose package name contains photo, gallery, album or
 * media come before the rest, and ties compare as zero. One shared stateless INSTANCE is exposed,
 * and the chaining methods only pass through to Comparator's defaults.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.ResolveInfo;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class PhotoAppComparator<T> implements Comparator {
    public static final PhotoAppComparator INSTANCE = new PhotoAppComparator<>();

    /**
     * Each of these overrides just calls the Comparator default of the same name, so chaining
     * behaves exactly as if the overrides were absent.
     */
    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }

    // Apps whose package name hints at photos or media are sorted first
    @Override
    public int compare(Object first, Object second) {
        // Both casts throw ClassCastException if the sorted collection holds anything other than
        // ResolveInfo.
        ResolveInfo info = (ResolveInfo) first;
        ResolveInfo otherInfo = (ResolveInfo) second;
        Intrinsics.checkNotNullParameter(info, "o1");
        String packageName = info.activityInfo.packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        // Example: if first is com.example.gallery and second is com.example.notes, isPhotoApp
        // gives true and false, and Boolean.compare(false, true) returns -1, so the gallery app
        // comes first.
        String otherPackageName = otherInfo.activityInfo.packageName;
        // The checks run in the order photo, gallery, album, media and stop at the first match.
        // A match sorts before no match, and two matches or two non-matches give 0.
        return Boolean.compare(isPhotoApp(otherPackageName), isPhotoApp(packageName));
    }

    /**
     * Matching is case-sensitive, so com.example.Photos does not match while
     * com.example.photography does.
     */
    private static boolean isPhotoApp(String packageName) {
        return StringsKt.contains(packageName, "photo", false) || StringsKt.contains(packageName, "gallery", false)
                || StringsKt.contains(packageName, "album", false) || StringsKt.contains(packageName, "media", false);
    }
}
