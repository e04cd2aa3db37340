/*
 * Stateless function that takes a Kotlin Pair whose second element is an Optional and returns the
 * contained String; an empty Optional makes get throw.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

public final class ExtraStringExtractor implements ThrowingFunction {
    public static final ExtraStringExtractor INSTANCE = new ExtraStringExtractor();

    @Override
    public final Object apply(Object obj) {
        Pair pair2 = (Pair) obj;
        Optional optional = (Optional) pair2.getSecond();
        return (String) optional.get();
    }
}
