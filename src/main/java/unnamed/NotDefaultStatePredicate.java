/*
 * Accepts a Pair unless its first item equals the Success state instance; a null first item
 * therefore passes.
 */
package unnamed;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NotDefaultStatePredicate implements Predicate {
   public static final NotDefaultStatePredicate INSTANCE = new NotDefaultStatePredicate();

   @Override
   public final boolean test(Object it) {
      return !Intrinsics.areEqual((DecelerationMeasurement.State)((Pair)it).getFirst(), DecelerationMeasurement.State.Success.INSTANCE);
   }
}
