package unnamed;

import java.util.Optional;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Predicate;
public final class OptionalPresentPredicate implements Predicate {
    public static final OptionalPresentPredicate INSTANCE = new OptionalPresentPredicate();

    public OptionalPresentPredicate() {}

    /**
     * The item must be a Pair whose first element is an Optional, or the casts throw.
     */
    @Override
    final public boolean test(Object item) {
        return ((Optional) ((Pair) item).getFirst()).isPresent();
    }
}
