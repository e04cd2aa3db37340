/*
 * Extends TaskListener with an empty nested Callback2 interface.
 */
package unnamed;

public interface TaskCallbacks
        extends TaskListener {

    interface Callback2 {
    }

}
