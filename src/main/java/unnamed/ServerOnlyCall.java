/*
 * Callable that makes sure the measurement core is initialized, verifies its scheduler and that
 * the caller is on the worker thread, then always throws IllegalStateException, so it never
 * returns bytes.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServerOnlyCall implements Callable<byte[]> {
    public final EventPayload request;
    public final MeasurementBinder service;

    public ServerOnlyCall(MeasurementBinder measurementBinder, EventPayload payload, String str) {
        this.service = measurementBinder;
        this.request = payload;
        this.appId = str;
    }

    @Override
    public final byte[] call() throws Exception {
        this.service.core.ensureInitialized();
        WorkerScheduler scheduler = this.service.core.scheduler;
        // The checks run in this order, initialization before thread, so misuse fails before the
        // final throw.
        MeasurementCore.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }

    public final String appId;
}
