package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotDefaultStatePredicate implements Predicate3 {
   public static final NotDefaultStatePredicate INSTANCE = new NotDefaultStatePredicate();

   @Override
   public final boolean test(Object it) {
      // Casts the input to Pair2, so any other type throws ClassCastException.
      return !Intrinsics.areEqual((DecelerationMeasurement.State)((Pair2)it).first, DecelerationMeasurement.State.Success.INSTANCE);
   }
}
