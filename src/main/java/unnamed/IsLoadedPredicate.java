/*
 * Stateless singleton predicate that passes a Pair only when its second element is a present
 * Optional.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Predicate;
public final class IsLoadedPredicate implements Predicate {

    public static final IsLoadedPredicate INSTANCE = new IsLoadedPredicate();

    @Override
    public final boolean test(final Object obj) {

        final Pair pair2 = (Pair) obj;

        return ((Optional) pair2.getSecond()).isPresent();
    }
}
