/*
 * Holds one TaskCompletionSource through which a ProvidedComponent can later be delivered to
 * waiting tasks.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProviderHolder {
    public final TaskCompletionSource<ProvidedComponent> bootstrapProvider;

    public ProviderHolder(TaskCompletionSource<ProvidedComponent> bootstrapProvider) {
        this.bootstrapProvider = bootstrapProvider;
    }
}
