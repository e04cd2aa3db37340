/*
 * Mutable holder for a single string label, which stays null until assigned.
 */
package unnamed;

public class StringHolder {
   public String label;
}
