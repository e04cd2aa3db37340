/*
 * Holds a TaskCompletionSource set once at construction, on top of the base holder's state.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LazyQueryHolder extends QueryHolderBase {
    public final TaskCompletionSource delegate;

    public LazyQueryHolder(TaskCompletionSource delegate) {
        super();
        this.delegate = delegate;
    }
}
