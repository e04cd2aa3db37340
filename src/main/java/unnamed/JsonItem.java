package unnamed;

/**
 * Base of the JSON values (NumericValue wraps the primitives). A value with no text form refuses
 * asString.
 */
public abstract class JsonItem {
    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
