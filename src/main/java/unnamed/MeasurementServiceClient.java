/*
 * Google Play services client that binds to the measurement service. A() supplies the start
 * action, z() the interface descriptor and g() a fixed integer. createServiceInterface turns the
 * returned binder into an IMeasurementService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends BaseGmsClient {
    public MeasurementServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsClientSupervisor.getInstance(context), b20.b, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final String A() {
        // Start action the base client uses when binding to the service.
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int g() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IMeasurementService service;
        // A null binder gives a null service instead of a proxy.
        if (binder == null) {
            service = null;
        } else {
            // The descriptor queried here must match the one z() returns.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            // A same-process implementation is used directly. Otherwise calls go through a
            // MeasurementServiceProxy wrapping the binder.
            if (localInterface instanceof IMeasurementService) {
                service = (IMeasurementService) localInterface;
            } else {
                service = new MeasurementServiceProxy(binder);
            }
        }

        return service;
    }

    @Override
    public final String z() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }
}
