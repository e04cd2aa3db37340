/*
 * Works on the owner's public handle field directly, without a lock; after the field is cleared, a
 * repeat run finds null and cancels nothing.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Action;

/** On dispose, PerformanceTargetsSource cancels its running get-performance command and forgets the handle. */
public final class CancelLastCommandAction implements Action {
    public final PerformanceTargetsSource<?> owner;

    public CancelLastCommandAction(PerformanceTargetsSource<?> owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CommandDispatcher.Cancelable handle = owner.mLastGetPerformanceCommandExecutorHandle;
        if (handle != null) {
            handle.cancel();
        }
        // Cleared whether or not a handle was set, so a later dispose cannot cancel the same
        // command twice.
        owner.mLastGetPerformanceCommandExecutorHandle = null;
    }
}
