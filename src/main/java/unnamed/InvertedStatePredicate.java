/*
 * Rx predicate that passes only for an empty Optional.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;
public final class InvertedStatePredicate implements Predicate {

    public static final InvertedStatePredicate INSTANCE = new InvertedStatePredicate();

    @Override
    public final boolean test(final Object obj) {
        // A non-Optional input throws ClassCastException.
        return !((Optional) obj).isPresent();
    }
}
