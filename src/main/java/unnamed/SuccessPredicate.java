/*
 * Passes a kotlin Pair only when its first element, an Optional, holds a value, the counterpart of
 * FailureFilter's check on the second.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;
import kotlin.Pair;

public final class SuccessPredicate implements Predicate {
    public static final SuccessPredicate INSTANCE = new SuccessPredicate();

    @Override // unnamed.Predicate3
    public final boolean test(Object pair) {
        return ((Optional) ((Pair) pair).getFirst()).isPresent();
    }
}
