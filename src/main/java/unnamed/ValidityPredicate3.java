/*
 * Stateless Rx predicate on a pair of Booleans that passes unless the first is true and the second
 * is false.
 */
package unnamed;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Predicate;

public final class ValidityPredicate3 implements Predicate {
    public static final ValidityPredicate3 INSTANCE = new ValidityPredicate3();

    @Override
    public final boolean test(Object obj) {
        Pair settingsParams = (Pair) obj;
        // A null component throws NullPointerException when it is unboxed.
        boolean first = (Boolean) settingsParams.getFirst();
        boolean second = (Boolean) settingsParams.getSecond();
        // For example, (true, false) fails while (false, false) and (true, true) pass.
        return !first || second;
    }
}
