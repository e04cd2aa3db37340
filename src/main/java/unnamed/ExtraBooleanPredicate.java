/*
 * Stateless predicate that passes a TripleHolder only when its third component, cast to Optional,
 * holds a value.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;

public final class ExtraBooleanPredicate implements Predicate {

    public static final ExtraBooleanPredicate INSTANCE = new ExtraBooleanPredicate();

    @Override
    public final boolean test(Object status) {
        return ((Optional) ((TripleHolder) status).third).isPresent();
    }
}
