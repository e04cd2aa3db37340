/*
 * Filter that accepts a Pair when its second element is true; a null second element throws on
 * unboxing.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;

public final class ValidityPredicate implements Predicate {
   public static final ValidityPredicate INSTANCE = new ValidityPredicate();

   @Override
   public final boolean test(Object value) {
      return (Boolean)((Pair)value).getSecond();
   }
}
