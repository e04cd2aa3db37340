package unnamed;

public final class CompletedResultFilter implements Predicate3 {
   public static final CompletedResultFilter INSTANCE = new CompletedResultFilter();

   @Override
   public final boolean test(Object value) {
      return ((OptionalValue)((Pair2)value).first).isPresent();
   }
}
