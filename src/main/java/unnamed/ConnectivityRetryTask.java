/*
 * Runs one upload attempt for a transport context. It first cleans up the event store inside the
 * loader's synchronization guard. If the device reports a connected active network it uploads;
 * otherwise it hands a RescheduleTask to the guard. If the guard throws SynchronizationException,
 * the work scheduler is asked to retry with the attempt count raised by one. The onFinished
 * callback runs last on every path.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityRetryTask implements Runnable {
    public final TransportContext callback;
    public final Runnable onFinished;
    public final int attempt;
    public final EventUploader loader;

    public ConnectivityRetryTask(final EventUploader loader, final TransportContext callback, final int attempt, final Runnable onFinished) {
        this.loader = loader;
        this.callback = callback;
        this.attempt = attempt;
        this.onFinished = onFinished;
    }

    @Override
    public void run() {
        final EventUploader loader = this.loader;
        final TransportContext callback = this.callback;
        final int attempt = this.attempt;
        final Runnable onFinished = this.onFinished;
        try {
            // Cleanup happens before the connectivity check, so it runs even when no upload
            // follows.
            loader.synchronizationGuard.runCriticalSection(loader.eventStore::cleanUp);
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) loader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                loader.upload(callback, attempt);
            }
            else {
                loader.synchronizationGuard.runCriticalSection(new RescheduleTask(loader, callback, attempt));
            }
        }
        catch (final SynchronizationException e) {
            // The retry carries the next attempt number; for example, attempt 2 is rescheduled as
            // attempt 3.
            loader.workScheduler.schedule(callback, attempt + 1);
        }
        finally {
            // This sits in finally, so the completion callback runs even when upload throws an
            // exception that is not caught here.
            onFinished.run();
        }
    }
}
