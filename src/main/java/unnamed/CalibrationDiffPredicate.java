package unnamed;

public final class CalibrationDiffPredicate implements Condition {
    @Override
    public boolean test(Object o) {
        Pair value = (Pair) o;
        // Passes when the values differ by at most 2 and the second is at least 30. For example,
        // (31, 30) passes, while (34, 30) and (29, 28) fail.
        final boolean isInCommandRange =
                Math.abs(((Number) value.first).intValue() - ((Number) value.second).intValue()) <= 2;
        final boolean isInAllowedRange = ((Number) value.second).intValue() >= 30;
        return isInCommandRange && isInAllowedRange;
    }
}
