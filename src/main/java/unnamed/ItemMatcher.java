/*
 * Declares a two-argument test over ComparableItem values; implementations decide what matching
 * means.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(ComparableItem one, ComparableItem two);
}
