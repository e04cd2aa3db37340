/*
 * Contract with one method that reports whether a condition is satisfied.
 */
package unnamed;

public interface ConditionCheck {
    boolean isSatisfied();
}
