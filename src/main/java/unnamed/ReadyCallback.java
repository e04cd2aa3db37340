/*
 * Pairs a trigger action, onTrigger, with a boolean query, canTrigger.
 */
package unnamed;

public interface ReadyCallback {
    void onTrigger();

    boolean canTrigger();
}
