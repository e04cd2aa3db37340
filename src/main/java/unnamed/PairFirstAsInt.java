/*
 * Stateless mapper shared through INSTANCE. It takes a Pair and returns its first element, which
 * must be a Number, as an int.
 */
package unnamed;

import kotlin.Pair;

public final class PairFirstAsInt
        implements ThrowingFunction {
    public static final PairFirstAsInt INSTANCE = new PairFirstAsInt();

    @Override
    public final Object apply(Object object) {
        return ((Number)((Pair)object).getFirst()).intValue();
    }
}
