/*
 * Rx predicate that is true only for a non-null Integer equal to zero; null gives false.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
public final class IsZeroPredicate implements Predicate {
    public static final IsZeroPredicate INSTANCE = new IsZeroPredicate();

    @Override
    public final boolean test(Object obj) {
        Integer it = (Integer) obj;
        return it != null && it.intValue() == 0;
    }
}
