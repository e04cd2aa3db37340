/*
 * Stateless RxJava predicate that passes a Pair of two Booleans unless both of them are true.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

public final class BothFlagsNotSetPredicate implements Predicate<Object> {
    public static final BothFlagsNotSetPredicate INSTANCE = new BothFlagsNotSetPredicate();

    @Override
    public final boolean test(Object obj) {
        Pair pair = (Pair) obj;
        boolean booleanValue = (Boolean) pair.getFirst();
        boolean booleanValue2 = (Boolean) pair.getSecond();
        // (true, false) passes and (true, true) fails; a null Boolean throws while unboxing.
        return !booleanValue || !booleanValue2;
    }
}
