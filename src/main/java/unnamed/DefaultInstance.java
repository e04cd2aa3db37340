/*
 * Stateless DefaultSource shared through the single INSTANCE field.
 */
package unnamed;

public final class DefaultInstance implements DefaultSource {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
