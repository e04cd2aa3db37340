package unnamed;

public final class ResultEmptyPredicate implements vx2 {
   public static final ResultEmptyPredicate INSTANCE = new ResultEmptyPredicate();

   @Override
   public final boolean a(Object input) {
      return ((b83) ((n83) input).i).b();
   }
}
