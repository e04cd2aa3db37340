/*
 * A yes-or-no check: isSatisfied reports whether the condition holds.
 */
package unnamed;

public interface Condition {
    boolean isSatisfied();
}
