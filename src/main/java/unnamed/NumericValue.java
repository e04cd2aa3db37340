package unnamed;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

/**
 * Wraps a primitive value: a Boolean, a Number or a String.
 */
public final class NumericValue extends JsonItem {

    /**
     * Used by isPrimitiveOrString. Only the wrapper entries can match an object's runtime class.
     */
    public static final Class<?>[] NUMERIC_TYPES = {
            int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class,
            char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class,
            Boolean.class, Character.class
    };

    public Object value; // can be Boolean, Number, or String

    /**
     * Constructs a NumericValue over a String.
     *
     * @param string the NumericValue data
     */
    public NumericValue(String string) {
        setValue(string);
    }

    /**
     * Constructs a NumericValue over an entity that is a boolean
     *
     * @param bool the NumericValue data
     */
    public NumericValue(Boolean bool) {
        setValue(bool);
    }

    /**
     * Constructs a NumericValue over an entity that is a Number.
     *
     * @param number the NumericValue data
     */
    public NumericValue(Number number) {
        setValue(number);
    }

    /**
     * Checks whether the wrapped value is an integral number.
     *
     * @param value the NumericValue
     * @return true if the wrapped value is an integral Number
     */
    public static boolean isIntegral(NumericValue value) {
        // A String holding digits does not count; only Number instances can be integral.
        return value.value instanceof Number && isIntegral((Number) value.value);
    }

    /**
     * Tests if a value is an integral type.
     *
     * @param value the Number value to test
     * @return true if the Number is an integral type (Long, Integer etc)
     */
    private static boolean isIntegral(Number value) {
        // BigInteger counts as integral; BigDecimal, Float and Double do not.
        if (value instanceof BigInteger ||
                value instanceof Long ||
                value instanceof Integer ||
                value instanceof Short ||
                value instanceof Byte) {
            return true;
        }

        return false;
    }

    public boolean asBoolean() {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        } else {
            // Any other value is parsed from its string form: "true" in any case gives true, and
            // anything else, "1" included, gives false.
            return Boolean.parseBoolean(asString());
        }
    }

    @Override
    public String asString() {
        if (value instanceof Number) {
            return asNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    public Number asNumber() {
      // A String is wrapped in LazyNumber rather than parsed here.
      return value instanceof String ? new LazilyParsedNumber(
                (String) value
        ) : (Number) value;
    }

    public void setValue(Object value) {
        // A Character is stored as a one-character String, so asString and equals treat it as
        // text.
        if (value instanceof Character) {
            // convert characters to strings
            char c = ((Character) value).charValue();
            this.value = String.valueOf(c);
        } else {
            // Any other value must be a Number, a String or a boxed primitive. A null reaches
            // getClass and throws NullPointerException.
            $Gson$Preconditions.checkArgument(value instanceof Number || isPrimitiveOrString(value));
            this.value = value;
        }
    }

    private static boolean isPrimitiveOrString(Object target) {
        if (target instanceof String) {
            return true;
        }

        Class<?> classOfPrimitive = target.getClass();
        for (Class<?> standardPrimitive : NUMERIC_TYPES) {
            if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NumericValue other = (NumericValue) obj;
        if (value == null) {
            return other.value == null;
        }

        // Integral values compare as longs; BigInteger keeps only its low 64 bits, so 2^64
        // compares equal to 0.
        if (isIntegral(this) && isIntegral(other)) {
            return asNumber().longValue() == other.asNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = asNumber().doubleValue();
            double b = other.asNumber().doubleValue();
            // Mixed numbers compare as doubles: Integer 1 equals Double 1.0, and NaN equals NaN.
            return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            // A null value hashes to 31.
            return 31;
        }
        if (isIntegral(this)) {
            long value = asNumber().longValue();
            // Folds the high and low 32 bits together, e.g. 1 hashes to 1.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(asNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
