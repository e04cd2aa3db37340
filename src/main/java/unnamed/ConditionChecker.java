package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ConditionChecker implements Predicate {
    public static final ConditionChecker INSTANCE = new ConditionChecker();

    @Override
    public final boolean test(Object value) {
        // Casts without checks: a value that is not a ControlBinding whose second is an
        // OptionalValue throws ClassCastException.
        return ((OptionalValue) ((ControlBinding) value).second).isPresent();
    }
}
