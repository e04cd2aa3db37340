/*
 * Protobuf-lite message describing a comparison: a type, a negation flag, two string operands and
 * a label. The library drives it through dynamicMethod, which supplies the schema, new instances,
 * new builders and the shared default instance that the static block registers. Each has* accessor
 * tests one presence bit in bitField0_, while the getters return the stored value, which is the
 * empty string or zero when nothing was stored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComparisonCondition extends GeneratedMessageLite<ComparisonCondition, ZOneMessageBuilder> implements MessageLiteOrBuilder {
    private static final ComparisonCondition DEFAULT_INSTANCE;
    private int comparisonType_;
    private boolean negated_;
    /**
     * Presence bits: 1 comparison type, 2 negated, 4 left operand, 8 right operand, 16 label; for
     * example a value of 5 makes hasComparisonType and hasLeftOperand true and the others false.
     */
    private int bitField0_;

    private String leftOperand_ = "";
    private String rightOperand_ = "";
    private String label_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are the requested operation's enum ordinal plus one; the unlisted ones, 2 and 7,
        // return null.
        switch (method.ordinal() + 1) {
            case 1:
                // A byte of 1 reports the message as already initialized.
                return (byte) 1;
            case 3:
                Object[] objects = {
                        "",
                        "",
                        ComparisonConditionFields.INSTANCE,
                        "",
                        "",
                        "",
                        ""
                };
                // Schema for the library's parser and serializer, built from the default instance,
                // the info string and the objects array.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        ""
                        , objects);
            case 4:
                return new ComparisonCondition();
            case 5:
                return new ZOneMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }

    }

    public static ComparisonCondition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComparisonCondition defaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Created and registered once at class load so the library can find the default instance
        // by class.
        ComparisonCondition defaultInstance = new ComparisonCondition();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ComparisonCondition.class, defaultInstance);
    }

    public final boolean hasLabelSet() {
        return (this.bitField0_ & 16) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasComparisonType() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ComparisonType getComparisonType() {
        // forNumber yields null for a number it does not know, and that case reads as
        // UNKNOWN_COMPARISON_TYPE, so callers never get null.
        ComparisonType type = ComparisonType.forNumber(this.comparisonType_);
        return type == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : type;
    }

    public final boolean hasNegated() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean isNegated() {
        return this.negated_;
    }

    public final boolean hasLeftOperand() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getLeftOperand() {
        return this.leftOperand_;
    }

    public final boolean hasRightOperand() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getRightOperand() {
        return this.rightOperand_;
    }
}
