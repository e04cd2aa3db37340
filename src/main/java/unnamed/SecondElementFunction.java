/*
 * Stateless singleton function that takes a kotlin Pair and returns its second element cast to
 * String.
 */
package unnamed;

import kotlin.Pair;

public final class SecondElementFunction implements ThrowingFunction {
    public static final SecondElementFunction INSTANCE;

    @Override
    public final Object apply(final Object pair) {
        // A non-Pair argument, or a second element that is not a String, throws
        // ClassCastException; a null second element passes through.
        return (String) ((Pair) pair).getSecond();
    }

    static {
        INSTANCE = new SecondElementFunction();
    }
}
