/*
 * Passes a kotlin Pair only when its second element, an Optional, is empty; a present value fails.
 */
package unnamed;

public final class FailureFilter implements io.reactivex.rxjava3.functions.Predicate {
    public static final FailureFilter INSTANCE = new FailureFilter();

    @Override
    public final boolean test(Object pair) {
        return !((java.util.Optional) ((kotlin.Pair) pair).getSecond()).isPresent();
    }
}
