/*
 * Stateless RxJava function, shared through INSTANCE, that reports whether the optional first
 * element of a pair differs from the string in its second element.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.Optional;
import io.reactivex.rxjava3.functions.Function;

public final class NotEqualPredicate implements Function {
    public static final NotEqualPredicate INSTANCE = new NotEqualPredicate();

    // An absent value compares as an empty string.
    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Optional optional = (Optional) pair.getFirst();
        String text = (String) pair.getSecond();
        Object value = optional.orElse(null);
        if (value == null) {
            value = "";
        }
        // So an empty optional against "" yields false, and against "a" yields true.
        return !Intrinsics.areEqual(value, text);
    }
}
