package unnamed;

public final class SuccessResultPredicate implements Predicate3 {
    public static final SuccessResultPredicate INSTANCE = new SuccessResultPredicate();

    @Override
    public final boolean test(Object item) {
        // The item must be a Pair2 holding an Optional in its first slot, or a cast throws.
        return ((Optional) ((Pair2) item).first).c();
    }
}
