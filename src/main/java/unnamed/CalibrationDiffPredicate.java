/*
 * Accepts a pair of numbers only when they differ by at most 2 and the second is at least 30.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

public final class CalibrationDiffPredicate implements Predicate {
    @Override
    public boolean test(Object o) {
        Pair value = (Pair) o;
        // For example, (31, 33) passes, while (28, 29) fails because 29 < 30.
        final boolean isInCommandRange =
                Math.abs(((Number) value.getFirst()).intValue() - ((Number) value.getSecond()).intValue()) <= 2;
        final boolean isInAllowedRange = ((Number) value.getSecond()).intValue() >= 30;
        return isInCommandRange && isInAllowedRange;
    }
}
