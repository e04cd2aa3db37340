/*
 * Contract for objects that report an enabled state through isEnabled2.
 */
package unnamed;

public interface Toggleable {

    boolean isEnabled2();
}
