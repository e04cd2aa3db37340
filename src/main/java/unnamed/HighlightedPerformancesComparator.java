/*
 * Rx bi-predicate that treats two lists as equal when they hold the same distinct elements,
 * ignoring order and repeats.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class HighlightedPerformancesComparator implements BiPredicate<Object, Object> {
    public static final HighlightedPerformancesComparator INSTANCE = new HighlightedPerformancesComparator();

    @Override
    public final boolean test(Object obj, Object obj2) {
        return areEquivalent(obj, obj2);
    }

    public final boolean areEquivalent(Object obj, Object obj2) {
        List someHighlightedPerformances = (List) obj;
        List otherHighlightedPerformances = (List) obj2;
        Intrinsics.checkNotNullExpressionValue(someHighlightedPerformances, "someHighlightedPerformances");
        // Example: [a, b, a] and [b, a] both become {a, b}, so the result is true. Elements need
        // consistent equals and hashCode, and a null list fails the check.
        Set set = new HashSet<>(someHighlightedPerformances);
        Intrinsics.checkNotNullExpressionValue(otherHighlightedPerformances, "otherHighlightedPerformances");
        return Intrinsics.areEqual(set, new HashSet<>(otherHighlightedPerformances));
    }
}
