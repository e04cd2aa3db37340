/*
 * Deferred task that, when run, registers the stored listener with the service's measurement
 * manager. The constructor passes the service and true on to the base class.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class MeasurementListenerRegistrar extends ActivityListener
{
    public final MeasurementService owner;
    public final MeasurementEventListener listener;

    @Override
    public final void execute() throws RemoteException
    {
        final MeasurementService self = this.owner;
        final MeasurementEventListener measurementEventListener = this.listener;
        MeasurementManager manager = self.measurementManager;
        // If the service has no manager yet, this throws NullPointerException with the message
        // "null reference" and nothing is registered.
        Objects.requireNonNull(manager, "null reference");
        manager.registerOnMeasurementEventListener(measurementEventListener);
    }

    public MeasurementListenerRegistrar(MeasurementService service, MeasurementEventListener listener)
    {
        super(service, true);
        this.owner = service;
        this.listener = listener;
    }
}
