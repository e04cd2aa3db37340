package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Base class that doesn't support test operations.
 *
 * @param <T> the value type
 */
public abstract class UnsupportedPredicate<T> implements Predicate<T> {

    @Override
    public final boolean test(T t) {
        // Always throws, so instances must never be used as predicates.
        throw new UnsupportedOperationException("Should not be called");
    }
}
