/*
 * A stateless filter that passes a TripleHolder only when its third element, an Optional, holds a
 * value.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Predicate;
public final class IsSuccessPredicate implements Predicate {
    public static final IsSuccessPredicate INSTANCE = new IsSuccessPredicate();

    @Override // unnamed.Predicate3
    public final boolean test(Object input) {
        return ((Optional) ((TripleHolder) input).third).isPresent();
    }
}
