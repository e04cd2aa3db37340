/*
 * Runnable that computes a value through its owner and publishes it into a shared AtomicReference,
 * for a thread that waits on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable
{
    public final AtomicReference result;
    public final tl1 owner;
    
    public ResultRunnable(final tl1 owner, final AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }
    
    // Stores the value and wakes threads waiting on the reference.
    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.owner.a.h.o(this.owner.a.b().m(), fi1.M));
            }
            finally {
                // notify runs in finally so a waiter is woken even if the computation throws; it
                // wakes only one waiting thread.
                this.result.notify();
            }
        }
    }
}
