/*
 * Interface that reports whether something is ready and whether it is complete.
 */
package unnamed;

public interface StateChecker {

    boolean isReady();

    boolean isComplete();
}
