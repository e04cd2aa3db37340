package unnamed;

public final class IsLoadedStatePredicate implements Predicate3 {
   public static final IsLoadedStatePredicate INSTANCE = new IsLoadedStatePredicate();

   @Override
   public final boolean test(Object it) {
      // True only when the pair's first state is DecelerationFoundFailure. A null state gives
      // false.
      return (DecelerationMeasurement.State)((Pair2)it).first instanceof DecelerationMeasurement.State.DecelerationFoundFailure;
   }
}
