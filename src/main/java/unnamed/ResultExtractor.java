/*
 * Stateless singleton function that returns the second element of a Pair, the Results.Result, and
 * discards the first.
 */
package unnamed;

import kotlin.Pair;

public final class ResultExtractor implements ThrowingFunction {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(Object object) {
        Pair<Object, Results.Result> pair = (Pair<Object, Results.Result>) object;
        return pair.getSecond();
    }
}
