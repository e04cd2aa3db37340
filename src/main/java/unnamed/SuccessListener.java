/*
 * Single-method callback invoked with a result of type TResult.
 */
package unnamed;

public interface SuccessListener<TResult> {
    void onSuccess(TResult tresult);
}
