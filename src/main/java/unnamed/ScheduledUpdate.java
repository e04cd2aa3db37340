/*
 * Runs IndexUpdateTask with the stored index and timestamp through h0 on the owner's realm, then
 * posts the callback to the owner's UI scheduler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledUpdate implements Runnable {
    public final DatabaseSchedulers owner;
    public final Function0 callback;
    public final int index;
    public final long timestamp;

    public ScheduledUpdate(DatabaseSchedulers owner, Function0 callback, int index, long timestamp) {
        this.owner = owner;
        this.callback = callback;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        DatabaseSchedulers owner = this.owner;
        Function0 callback = this.callback;
        int index = this.index;
        long timestamp = this.timestamp;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The callback is scheduled only after h0 returns, so it runs after the update has been
        // handed off.
        owner.getRealm().h0(new IndexUpdateTask(owner, index, timestamp));
        // FunctionRunnable wraps the Kotlin Function0 so that scheduleDirect can run it on the UI
        // scheduler.
        owner.uiScheduler.scheduleDirect(new FunctionRunnable(callback));
    }
}
