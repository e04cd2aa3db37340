package unnamed;

public final class ZeroValuePredicate implements Predicate3 {

    public static final ZeroValuePredicate INSTANCE = new ZeroValuePredicate();

    @Override
    public final boolean test(Object pair) {
        // Passes pairs whose first element is zero as an int. A non-Number first element throws.
        return ((Number) ((Pair2) pair).first).intValue() == 0;
    }
}
