package unnamed;

import java.util.List;
import java.util.Set;

public final class HighlightedPerformancesComparator implements EqualityCheck {
    public static final HighlightedPerformancesComparator INSTANCE = new HighlightedPerformancesComparator();

    /**
     * Compares the lists as sets, so order and repeats are ignored: [a, b, a] equals [b, a]. A
     * null list throws.
     */
    @Override
    public final boolean areEquivalent(Object obj, Object obj2) {
        List someHighlightedPerformances = (List) obj;
        List otherHighlightedPerformances = (List) obj2;
        Intrinsics.checkNotNullExpressionValue(someHighlightedPerformances, "someHighlightedPerformances");
        Set set = CollectionUtils.toSet(someHighlightedPerformances);
        Intrinsics.checkNotNullExpressionValue(otherHighlightedPerformances, "otherHighlightedPerformances");
        return Intrinsics.areEqual(set, CollectionUtils.toSet(otherHighlightedPerformances));
    }
}
