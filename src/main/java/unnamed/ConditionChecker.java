/*
 * Stateless shared predicate that passes a kotlin Pair only when its second element, an Optional,
 * holds a value.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;
import kotlin.Pair;

public final class ConditionChecker implements Predicate {
    public static final ConditionChecker INSTANCE = new ConditionChecker();

    @Override
    public final boolean test(Object value) {
        return ((Optional) ((Pair) value).getSecond()).isPresent();
    }
}
