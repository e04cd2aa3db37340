package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * One shared instance. The input must be a ValuePair of an OptionalValue and a String.
 */
public final class NotEqualPredicate implements Function {
    public static final NotEqualPredicate INSTANCE = new NotEqualPredicate();

    // An absent value compares as an empty string.
    @Override
    public final Object apply(Object obj) {
        ValuePair pair = (ValuePair) obj;
        OptionalValue optional = (OptionalValue) pair.first;
        String text = (String) pair.second;
        Object value = optional.value;
        if (value == null) {
            value = "";
        }
        // With an empty text, an absent value gives false.
        return !RuntimeChecks.areEqual(value, text);
    }
}
