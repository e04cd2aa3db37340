/*
 * Predicate over a Pair that passes only pairs whose first element is a present Optional; any
 * other input throws ClassCastException.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Predicate;
public final class OptionalCarModelFilter implements Predicate {

    public static final OptionalCarModelFilter INSTANCE = new OptionalCarModelFilter();

    @Override
    public final boolean test(Object object) {
        return ((Optional) ((Pair) object).getFirst()).isPresent();
    }
}
