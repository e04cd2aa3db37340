package unnamed;

/**
 * This interface is equivalent to {@link java.util.function.Function} except that it can throw an exception.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    /**
     * Callers must handle any Throwable, including checked exceptions.
     */
    R apply(T t) throws Throwable;
}
