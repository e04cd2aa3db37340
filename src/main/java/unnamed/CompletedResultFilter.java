/*
 * Stateless RxJava predicate, shared through INSTANCE.
 */
package unnamed;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

public final class CompletedResultFilter implements Predicate {
   public static final CompletedResultFilter INSTANCE = new CompletedResultFilter();

   @Override
   public final boolean test(Object value) {
      // Passes a pair only when its first element is a present Optional. A value that is not a
      // Pair throws ClassCastException.
      return ((Optional)((Pair)value).getFirst()).isPresent();
   }
}
