/*
 * Accepts a Pair only when its first item is a DecelerationMeasurement DecelerationFoundFailure
 * state, whatever the second item holds.
 */
package unnamed;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsLoadedStatePredicate implements Predicate {
   public static final IsLoadedStatePredicate INSTANCE = new IsLoadedStatePredicate();

   @Override
   public final boolean test(Object it) {
      return (DecelerationMeasurement.State)((Pair)it).getFirst() instanceof DecelerationMeasurement.State.DecelerationFoundFailure;
   }
}
