package unnamed;

public final class OptionalPresentPredicate implements Predicate3 {
    public static final OptionalPresentPredicate INSTANCE = new OptionalPresentPredicate();

    public OptionalPresentPredicate() {}

    /**
     * The item must be a Pair2 whose first element is an Optional, or the casts throw.
     */
    @Override
    final public boolean test(Object item) {
        return ((Optional) ((Pair2) item).first).c();
    }
}
