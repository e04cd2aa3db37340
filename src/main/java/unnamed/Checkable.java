/*
 * A single-method contract that reports whether an object is currently checked.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();
}
