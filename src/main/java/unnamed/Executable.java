/*
 * A single-method contract for an action that takes no arguments and returns nothing.
 */
package unnamed;

public interface Executable {
    void execute();
}
