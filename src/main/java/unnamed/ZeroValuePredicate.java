/*
 * Stateless RxJava predicate, shared through INSTANCE, that passes pairs whose first member, read
 * as an int, is zero.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;

public final class ZeroValuePredicate implements Predicate {

    public static final ZeroValuePredicate INSTANCE = new ZeroValuePredicate();

    @Override
    public final boolean test(Object pair) {
        return ((Number) ((Pair) pair).getFirst()).intValue() == 0;
    }
}
