/*
 * Accepts a string only when its length is exactly 0 or 17, and throws on null before the length
 * is read.
 */
package unnamed;

public final class AllowedLengthValidator
implements VinValidator<String> {

    /**
     * Allowed string lengths.
     */
    public static final Integer[] ALLOWED_LENGTHS = {0, 17};

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate(String o) {
        String value = o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The int length is boxed to Integer for the lookup, so lengths such as 16 or 18 return
        // false.
        return java.util.Arrays.asList(ALLOWED_LENGTHS).contains(value.length());
    }
}
