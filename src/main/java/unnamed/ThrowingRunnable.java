/*
 * Functional interface for an action whose run may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingRunnable {


    void run() throws Throwable;
}
