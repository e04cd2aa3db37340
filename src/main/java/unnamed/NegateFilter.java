/*
 * RxJava predicate that passes only false Booleans; a null item throws when it is unboxed.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
public final class NegateFilter implements Predicate {
    public static final NegateFilter INSTANCE = new NegateFilter();

    @Override
    public final boolean test(Object it) {
        return !(Boolean) it;
    }
}
