/*
 * Four boolean state queries that a flag source answers; the interface sets no order or relation
 * between them.
 */
package unnamed;

public interface FlagSource {
    boolean isAvailable();

    boolean isReady();

    boolean isActive();

    boolean isEnabled();
}
