/*
 * Rx predicate that passes for a zero-length string.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class IsEmptyStringPredicate implements Predicate {

    public static final IsEmptyStringPredicate INSTANCE = new IsEmptyStringPredicate();

    @Override
    public final boolean test(final Object obj) {
        final String it = (String) obj;
        // A null input throws here instead of returning false. A whitespace-only string gives
        // false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return it.length() == 0;
    }
}
