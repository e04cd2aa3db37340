package unnamed;

public final class AllowedLengthValidator
implements Validator {

    /**
     * Allowed string lengths.
     */
    public static final Integer[] ALLOWED_LENGTHS = {0, 17};

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid(Object o) {
        // A non-String argument throws ClassCastException here.
        String value = (String) o;
        xb3.e(value, "value");
        // Only lengths 0 and 17 pass; 16 or 18 characters fail.
        return CollectionUtils2.contains(ALLOWED_LENGTHS, value.length());
    }
}
