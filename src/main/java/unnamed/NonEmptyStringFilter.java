/*
 * Passes only strings with at least one character. A null item throws in the Kotlin check instead
 * of being filtered out.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringFilter implements Predicate {
    public static final NonEmptyStringFilter INSTANCE = new NonEmptyStringFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullExpressionValue(str, "");
        return str.length() > 0;
    }
}
