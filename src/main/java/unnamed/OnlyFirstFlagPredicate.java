/*
 * Rx predicate that passes a pair of Booleans only when the first is true and the second false; a
 * null component throws on unboxing.
 */
package unnamed;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Predicate;

public final class OnlyFirstFlagPredicate implements Predicate {
    public static final OnlyFirstFlagPredicate INSTANCE = new OnlyFirstFlagPredicate();

    @Override
    public final boolean test(Object obj) {
        Pair it = (Pair) obj;
        return (Boolean) it.getFirst() && !(Boolean) it.getSecond();
    }
}
