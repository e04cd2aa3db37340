package unnamed;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/** Hands a measurement result (or null when none was found) to the callback, on the thread that runs it. */
public final class MeasurementResultDelivery implements Runnable {
    public final OneArgCallback callback;
    public final MeasurementResultModel result;

    public MeasurementResultDelivery(OneArgCallback callback, MeasurementResultModel result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.invoke(result);
    }
}
