/*
 * Stateless RxJava predicate, shared through INSTANCE, that keeps pairs whose first element is a
 * present Optional.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import java.util.Optional;

public final class ResultEmptyPredicate implements Predicate {
   public static final ResultEmptyPredicate INSTANCE = new ResultEmptyPredicate();

   @Override
   public final boolean test(Object input) {
      return ((Optional) ((Pair) input).getFirst()).isPresent();
   }
}
