package unnamed;

/**
 * Combines ValueSource and f83 over the same result type R.
 */
public interface ResultProvider<R> extends ValueSource<R>, f83<R> {
}
