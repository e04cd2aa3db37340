/*
 * An RxJava predicate that passes an item only when it is a Pair whose second element is a present
 * Optional. The one shared INSTANCE holds no state.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Predicate;
public final class IsPresentPredicate implements Predicate {
  public static final IsPresentPredicate INSTANCE;
  
  static {
    INSTANCE = new IsPresentPredicate();
  }
  
  @Override
  public final boolean test(Object value) {
    // An item that is not a Pair, or a non-Optional second element, makes the cast throw
    // ClassCastException.
    Pair<?, ?> pair = (Pair<?, ?>) value;
    return ((Optional) pair.getSecond()).isPresent();
  }
}
