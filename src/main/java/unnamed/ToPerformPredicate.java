/*
 * Shared stateless RxJava predicate that lets only true Boolean values continue; a null value
 * fails the not-null check.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ToPerformPredicate implements Predicate {

    public static final ToPerformPredicate INSTANCE = new ToPerformPredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "toPerform");
        return bool.booleanValue();
    }
}
