/*
 * Continuation that turns a result into a follow-up Play services Task and may throw.
 */
package unnamed;

public interface ResultContinuation<TResult, TContinuationResult> {
    com.google.android.gms.tasks.Task<TContinuationResult> then(TResult result) throws Exception;
}
