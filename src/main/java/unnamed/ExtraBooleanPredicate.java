package unnamed;

public final class ExtraBooleanPredicate implements Predicate3 {

    public static final ExtraBooleanPredicate INSTANCE = new ExtraBooleanPredicate();

    @Override
    public final boolean test(Object status) {
        return ((Optional) ((TripleHolder) status).third).hasValue();
    }
}
