/*
 * Stateless RxJava predicate, shared through INSTANCE, that passes only Boolean false; a null item
 * throws when unboxed.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
public final class IsFalsePredicate implements Predicate {
    public static final IsFalsePredicate INSTANCE = new IsFalsePredicate();

    @Override // unnamed.Predicate3
    public final boolean test(Object p0) {
        Boolean p = (Boolean) p0;
        boolean p01 = p.booleanValue();
        return !p01;
    }

}
