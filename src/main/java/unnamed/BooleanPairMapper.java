package unnamed;

public final class BooleanPairMapper implements ThrowingFunction {
  public static final BooleanPairMapper INSTANCE = new BooleanPairMapper();

  @Override
  public final Object apply(Object obj) {
    // Pairs the incoming Optional with TRUE; a non-Optional input fails the cast.
    return new Pair2<>((Optional) obj, Boolean.TRUE);
  }
}
