package unnamed;

import kotlin.Function;

/**
 * Combines ValueSource and Function over the same result type R.
 */
public interface ResultProvider<R> extends ValueSource<R>, Function<R> {
}
