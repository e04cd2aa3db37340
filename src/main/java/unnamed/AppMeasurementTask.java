/*
 * Runnable that holds a service and a listener until it runs, then passes the listener and the
 * value of service.a.i() to the T method of the object returned by service.a.t().
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {

    public final AnalyticsListener listener;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService service, AnalyticsListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.service.a.t().T(this.listener, this.service.a.i());
    }
}
