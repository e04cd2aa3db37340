package unnamed;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/**
 * Passes a (save response, flag) pair only when the backend answered with a created performance.
 */
public final class IsPresentFilter implements Predicate<Pair<Optional<?>, Boolean>> {
    public static final IsPresentFilter INSTANCE = new IsPresentFilter();

    @Override
    public final boolean test(Pair<Optional<?>, Boolean> pair) {
        return pair.getFirst().isPresent();
    }
}
