package unnamed;

public final class PairWithFalseMapper implements ThrowingFunction {
  public static final PairWithFalseMapper INSTANCE = new PairWithFalseMapper();
  
  @Override
  public final Object apply(Object paramObject) {
    OptionalValue value = (OptionalValue) paramObject;
    // Pairs each value with a second flag that is always FALSE.
    return new Pair2<>(value, Boolean.FALSE);
  }
}
