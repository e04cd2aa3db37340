package unnamed;

public final class SuccessPredicate implements Predicate3 {
    public static final SuccessPredicate INSTANCE = new SuccessPredicate();

    @Override // unnamed.Predicate3
    public final boolean test(Object pair) {
        return ((Optional) ((Pair2) pair).first).isPresent();
    }
}
