/*
 * Runnable that gets a measurement service client through the service, checks that the client is
 * on its worker thread and initialized, and queues a ServiceRequestTask to run against the
 * service. That task carries the origin, the name, the app metadata and the callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceQueryTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final AnalyticsListener callback;
    public final String origin;
    public final String name;

    @Override
    public final void run() {
        final AppMeasurementDynamiteService service = this.service;
        final AnalyticsListener callback = this.callback;
        final String origin = this.origin;
        final String name = this.name;
        final MeasurementServiceClient client = service.a.getServiceClient();
        // Both checks run before the request is built, so this task must run on the client's
        // worker thread after initialization.
        client.checkOnWorkerThread();
        client.checkInitialized();
        // App metadata is fetched with false. Origin and name are passed through unchanged.
        client.runOnService(new ServiceRequestTask(client, origin, name, client.getAppMetadata(false), callback));
    }

    public ServiceQueryTask(final AppMeasurementDynamiteService service, final AnalyticsListener callback, final String origin, final String name) {
        this.service = service;
        this.callback = callback;
        this.origin = origin;
        this.name = name;
    }
}
