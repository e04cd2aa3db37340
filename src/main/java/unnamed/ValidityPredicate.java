package unnamed;

public final class ValidityPredicate implements Predicate3 {
   public static final ValidityPredicate INSTANCE = new ValidityPredicate();

   @Override
   public final boolean test(Object value) {
      // Passes pairs whose second element is TRUE; a null second element throws on unboxing.
      return (Boolean)((Pair2)value).second;
   }
}
