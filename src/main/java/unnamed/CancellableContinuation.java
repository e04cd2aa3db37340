package unnamed;

public interface CancellableContinuation<T> extends ContinuationBase<T> {
    /**
     * Registers a handler that receives a Throwable on cancellation.
     */
    void invokeOnCancellation(OneArgCallback<? super Throwable, Unit> handler);
}
