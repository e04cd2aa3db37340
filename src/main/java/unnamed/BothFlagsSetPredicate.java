package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/**
 * True when a token is stored and "remember account" is on: the app goes straight home.
 */
public final class BothFlagsSetPredicate implements Predicate<Object> {
    public static final BothFlagsSetPredicate INSTANCE = new BothFlagsSetPredicate();

    @Override
    public final boolean test(Object obj) {
        Pair pair = (Pair) obj;
        return (Boolean) pair.getFirst() && (Boolean) pair.getSecond();
    }
}
