/*
 * Runnable that forwards the stored Event3 request to the owner's tracking service and then tells
 * the owner that it succeeded.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Sends the measurement-enabled state to the connected service.
 */
public final class MeasurementEnabledSender implements Runnable {
    public final EventOwner owner;
    public final Event3 request;

    public MeasurementEnabledSender(EventOwner owner, Event3 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        EventOwner the = owner;
        TrackingService service = the.trackingService;
        // With no connected service the request is dropped after logging, and onMeasurementEnabled
        // is not called.
        if (service == null) {
            the.context.getLogger().error.log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            Objects.requireNonNull(request, "null reference");
            // onMeasurementEnabled runs only after the service call returns; a RemoteException
            // skips it and is logged instead.
            service.unregisterListener(request);
            owner.onMeasurementEnabled();
        } catch (RemoteException exception) {
            owner.context.getLogger().error.log("Failed to send measurementEnabled to the " +
                    "service", exception);
        }
    }
}
