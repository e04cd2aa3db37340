/*
 * Callback that receives a finished Task carrying a ResultT.
 */
package unnamed;

public interface ResultCallback4<ResultT> {
    void onResult(com.google.android.gms.tasks.Task<ResultT> taskResult);
}
