package unnamed;

public final class InvertedStatePredicate implements Predicate3 {

    public static final InvertedStatePredicate INSTANCE = new InvertedStatePredicate();

    @Override
    public final boolean test(final Object obj) {
        // True when the optional holds no value; any other input type throws ClassCastException.
        return !((OptionalValue) obj).hasValue();
    }
}
