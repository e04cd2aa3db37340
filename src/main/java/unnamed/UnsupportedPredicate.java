package unnamed;

/**
 * Base class that doesn't support test operations.
 *
 * @param <T> the value type
 */
public abstract class UnsupportedPredicate<T> implements ValueTester<T> {

    @Override
    public final boolean test(T t) {
        // Always throws, so instances must never be used as predicates.
        throw new UnsupportedOperationException("Should not be called");
    }
}
