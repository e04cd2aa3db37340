package unnamed;

public final class IsLoadedPredicate implements Predicate3 {

    public static final IsLoadedPredicate INSTANCE = new IsLoadedPredicate();

    @Override
    public final boolean test(final Object obj) {

        final Pair2 pair2 = (Pair2) obj;

        // Passes only when the pair's second element holds a value; the first is ignored.
        return ((OptionalValue) pair2.second).isPresent();
    }
}
