package unnamed;

public interface ResultContinuation<TResult, TContinuationResult> {
    /**
     * Runs once a task yields result and returns the next task to chain. It may throw.
     */
    TaskHandle<TContinuationResult> then(TResult result) throws Exception;
}
