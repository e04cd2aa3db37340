package unnamed;

public final class ConditionChecker implements Predicate3 {
    public static final ConditionChecker INSTANCE = new ConditionChecker();

    @Override
    public final boolean test(Object value) {
        // Casts without checks: a value that is not a ControlBinding whose second is an
        // OptionalValue throws ClassCastException.
        return ((OptionalValue) ((ControlBinding) value).second).isPresent();
    }
}
