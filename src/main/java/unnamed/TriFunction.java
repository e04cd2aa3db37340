/*
 * A functional interface for a function of three arguments that returns a result and may throw any
 * Throwable, checked exceptions included.
 */
package unnamed;

@FunctionalInterface
public interface TriFunction<T1, T2, T3, R> {
    R apply(T1 arg1, T2 arg2, T3 arg3) throws Throwable;
}
