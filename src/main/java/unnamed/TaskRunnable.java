/*
 * Runnable that passes the stored fragment and cancellation signal to the callback's onStart. The
 * callback must be a TransitionCallbackImpl, or the cast throws.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final TransitionHelper.Callback callback;
    public final Fragment request;
    public final CancellationSignal2 session;

    public TaskRunnable(TransitionHelper.Callback callback, Fragment request, CancellationSignal2 cancellationSignal2) {
        this.callback = callback;
        this.request = request;
        this.session = cancellationSignal2;
    }

    @Override // java.lang.Runnable
    public void run() {
        ((TransitionCallbackImpl) this.callback).onStart(this.request, this.session);
    }
}
