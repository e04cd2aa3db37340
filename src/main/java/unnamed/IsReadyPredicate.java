package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsReadyPredicate implements Predicate {
    public static final IsReadyPredicate INSTANCE = new IsReadyPredicate();

    @Override
    public final boolean test(Object o) {
        // Only field j of the pair decides the result; it must be a b83.
        n83 pair = (n83)o;
        return ((b83)pair.j).b();
    }
}
