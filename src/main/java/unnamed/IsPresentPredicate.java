package unnamed;

public final class IsPresentPredicate implements Predicate3 {
  public static final IsPresentPredicate INSTANCE;
  
  static {
    INSTANCE = new IsPresentPredicate();
  }
  
  @Override
  public final boolean test(Object value) {
    // Passes pairs whose second element is a present Optional. The first element is not examined.
    Pair2<?, ?> pair = (Pair2<?, ?>) value;
    return ((Optional) pair.second).isPresent();
  }
}
