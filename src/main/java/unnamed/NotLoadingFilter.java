/*
 * Passes an item only when its optional holds no value, so items with a present value are dropped.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Predicate;
public final class NotLoadingFilter implements Predicate {
    public static final NotLoadingFilter INSTANCE = new NotLoadingFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object obj) {
        return !((Optional) obj).isPresent();
    }
}
