package unnamed;

/**
 * Represents an operation that accepts a single input argument and returns no result but may throw
 * checked exceptions.
 *
 * @param <T> the type of the input to the operation
 */
@FunctionalInterface
public interface ThrowingConsumer2<T> {
  /**
   * Performs this operation on the given argument.
   *
   * @param t the value
   * @throws Throwable on error
   */
  void accept(T t) throws Throwable;
}
