package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Run inside the uploader's guard when there is no network: hands the batch back to the work
 * scheduler with the same attempt number (ConnectivityRetryTask raises it only on a guard failure).
 */
public final class RescheduleTask implements SynchronizationGuard.CriticalSection<Object> {
    public final EventUploader loader;
    public final TransportContext batch;
    public final int attempt;

    public RescheduleTask(EventUploader loader, TransportContext batch, int attempt) {
        this.loader = loader;
        this.batch = batch;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        loader.workScheduler.schedule(batch, attempt);
        return null;
    }
}
