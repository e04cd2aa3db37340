package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum verifier ComparisonCondition's message info passes for its comparison type field: a
 * number is in range when ComparisonType knows it.
 */
public final class ComparisonConditionFields implements Internal.EnumVerifier {
    public static final ComparisonConditionFields INSTANCE = new ComparisonConditionFields();

    private ComparisonConditionFields() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ComparisonType.forNumber(number) != null;
    }
}
