package unnamed;

public final class IsSuccessPredicate implements Predicate3 {
    public static final IsSuccessPredicate INSTANCE = new IsSuccessPredicate();

    @Override // unnamed.Predicate3
    public final boolean test(Object input) {
        // Passes only inputs whose third element holds a value. An empty optional filters the
        // input out.
        return ((OptionalValue) ((TripleHolder) input).third).isPresent();
    }
}
