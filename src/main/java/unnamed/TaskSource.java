/*
 * Lets callers register a listener that is called when a task producing TResult completes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;

public interface TaskSource<TResult> {
    void addOnCompleteListener(OnCompleteListener<TResult> listener);
}
