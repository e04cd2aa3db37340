/*
 * A Number that keeps its value as text and parses it on each conversion call, so malformed text
 * throws NumberFormatException only when a value is read. Equality and hash code compare the text
 * itself, so "1.0" and "1" are unequal even though they denote the same number.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber
        extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StringNumber) {
            StringNumber stringNumber = (StringNumber)object;
            return this.value == stringNumber.value || this.value.equals(stringNumber.value);
        }
        return false;
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public int intValue() {
        try {
            // Falls back step by step. "3000000000" is too big for parseInt but parses as a long
            // and is cut to its low 32 bits, giving -1294967296. "2.5" fails both parses, and
            // BigDecimal truncates it to 2.
            return Integer.parseInt(this.value);
        }
        catch (NumberFormatException exception) {
            try {
                return (int)Long.parseLong(this.value);
            }
            catch (NumberFormatException numberFormatException) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            // Text such as "7.9" fails parseLong and goes through BigDecimal, which drops the
            // fraction and gives 7.
            return Long.parseLong(this.value);
        }
        catch (NumberFormatException exception) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
