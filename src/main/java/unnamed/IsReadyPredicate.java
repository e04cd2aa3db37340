package unnamed;

import kotlin.Pair;
import java.util.Optional;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsReadyPredicate implements Predicate {
    public static final IsReadyPredicate INSTANCE = new IsReadyPredicate();

    @Override
    public final boolean test(Object o) {
        // Only the second value of the pair decides the result; it must be an Optional.
        Pair pair = (Pair)o;
        return ((Optional)pair.getSecond()).isPresent();
    }
}
