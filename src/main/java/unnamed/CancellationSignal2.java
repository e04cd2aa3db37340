/*
 * Cancellation flag with one listener: cancel sets the flag once and runs the listener outside the
 * lock, and setOnCancelListener first waits until any running listener has returned. A listener
 * set after cancellation is invoked at once, also outside the lock.
 */
package unnamed;

public final class CancellationSignal2 {
    public boolean cancelled;
    public CancellationSignal2.OnCancelListener listener;
    public boolean blocked;

    public void setOnCancelListener(CancellationSignal2.OnCancelListener listener) {
        synchronized(this) {
            this.waitForCancellationLocked();
            if (this.listener == listener) {
                return;
            }

            this.listener = listener;
            if (!this.cancelled || listener == null) {
                return;
            }
        }

        listener.onCancel();
    }

    public void cancel() {
        CancellationSignal2.OnCancelListener listener;
        synchronized(this) {
            if (this.cancelled) {
                return;
            }

            this.cancelled = true;
            // blocked stays true while the listener runs, so setOnCancelListener waits instead of
            // swapping listeners mid-call; the finally clears it and wakes waiters even if
            // onCancel throws.
            this.blocked = true;
            listener = this.listener;
        }

        try {
            if (listener != null) {
                listener.onCancel();
            }
        } finally {
            synchronized(this) {
                this.blocked = false;
                this.notifyAll();
            }
        }

    }

    private void waitForCancellationLocked() {
        // An interrupt does not end the wait; the loop re-checks blocked.
        while(this.blocked) {
            try {
                this.wait();
            } catch (InterruptedException ignored) {
            }
        }

    }

    public interface OnCancelListener {
        void onCancel();
    }
}
