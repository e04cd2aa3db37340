/*
 * Reactive filter that keeps only pairs whose first element is a present Optional.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;
import kotlin.Pair;

public final class SuccessResultPredicate implements Predicate {
    public static final SuccessResultPredicate INSTANCE = new SuccessResultPredicate();

    @Override
    public final boolean test(Object item) {
        // The item must be a Pair whose first element is a non-null Optional, otherwise a cast or
        // null access throws.
        return ((Optional) ((Pair) item).getFirst()).isPresent();
    }
}
