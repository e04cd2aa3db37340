/*
 * Deferred call that hands a stored intent to the dispatcher's listener, together with the
 * dispatcher's target.
 */
package unnamed;

import android.content.Intent;

public final class IntentDispatchRunnable implements Runnable {
    public final Intent intent;
    public final IntentDispatcher dispatcher;

    public IntentDispatchRunnable(IntentDispatcher dispatcher, Intent intent) {
        this.dispatcher = dispatcher;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The listener and target are read when run executes, not when the runnable is built.
        IntentDispatcher dispatcher = this.dispatcher;
        Intent intent = this.intent;
        dispatcher.listener.dispatch(dispatcher.target, intent);
    }
}
