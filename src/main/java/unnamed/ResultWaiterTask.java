/*
 * Runnable that looks up the session's settings entry for its key with LOOKUP_FLAG, stores it in a
 * shared AtomicReference and notifies the thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiterTask implements Runnable {
    public final Runner runner;
    public final AtomicReference result;

    @Override
    public final void run() {
        // notify needs this monitor held, and the waiter must wait on the same reference object.
        // The finally block makes notify happen even when the lookup throws, so the waiter is not
        // left blocked.
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                Session session = this.runner.session;
                result.set(session.settings.lookup(session.getIds().getKey(), Flags.LOOKUP_FLAG));
            } finally {
                // wake up the thread waiting for the result
                this.result.notify();
            }
        }
    }

    public ResultWaiterTask(Runner runner, AtomicReference result) {
        this.runner = runner;
        this.result = result;
    }
}
