package unnamed;

public final class FailureFilter implements Predicate3 {
    public static final FailureFilter INSTANCE = new FailureFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object pair) {
        return !((Optional) ((Pair2) pair).first).isPresent();
    }
}
