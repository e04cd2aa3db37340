/*
 * Rx predicate that passes an item only when its Boolean value is true; a null item fails the
 * non-null check and throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Predicate;

public final class ConfirmationPredicate implements Predicate {
    public static final ConfirmationPredicate INSTANCE = new ConfirmationPredicate();

    @Override
    public final boolean test(final Object o) {
        final Boolean toConfirm = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(toConfirm, "toConfirm");
        return toConfirm;
    }
}
