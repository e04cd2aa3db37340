package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum of ComparisonCondition's comparison type field. ComparisonCondition names only
 * UNKNOWN_COMPARISON_TYPE (what getComparisonType falls back to), so that is the one value here;
 * other numbers are not recognized (forNumber gives null).
 */
public enum ComparisonType implements Internal.EnumLite {
    UNKNOWN_COMPARISON_TYPE(0);

    private final int number;

    ComparisonType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static ComparisonType forNumber(int number) {
        return number == 0 ? UNKNOWN_COMPARISON_TYPE : null;
    }
}
