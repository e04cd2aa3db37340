package unnamed;

import kotlin.Function;

/**
 * Function taking one argument of type P1 and returning R.
 */
public interface OneArgCallback<P1, R> extends Function<R> {
    R invoke(P1 param1);
}
