/*
 * Measurement task that, when executed, passes its ad unit id and the task's inherited timestamp
 * to the holder's service.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class BeginAdUnitExposureCall extends MeasurementTask {
    public final String adUnitId;
    public final MeasurementServiceHolder serviceHolder;

    public BeginAdUnitExposureCall(MeasurementServiceHolder holder, String adUnitId2) {
        super(holder, true);
        this.serviceHolder = holder;
        this.adUnitId = adUnitId2;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read from the holder at execute time, not at construction. If it is still
        // null, requireNonNull throws.
        MeasurementService service = this.serviceHolder.service;
        Objects.requireNonNull(service, "null reference");
        service.beginAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
