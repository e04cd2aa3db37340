/*
 * Kotlin function object that wraps each measurement data value in a successful
 * UpdateMeasurementViaHwResult and emits it on the captured Observable emitter, then returns Unit.
 * It only calls onNext, so it never completes or errors the stream.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Emits a successful update result for the measurement data it receives.
 */
public final class DataEventHandler extends Lambda implements Function1 {
    public final ObservableEmitter<MeasurementsViewModel.UpdateMeasurementViaHwResult> callback;

    public DataEventHandler(final ObservableEmitter<MeasurementsViewModel.UpdateMeasurementViaHwResult> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        MeasurementController.MeasurementData measurementData = (MeasurementController.MeasurementData)p1;
        // A null data value throws here before anything is emitted.
        Intrinsics.checkNotNullParameter(measurementData, "data");
        final ObservableEmitter<MeasurementsViewModel.UpdateMeasurementViaHwResult> callback = this.callback;
        final MeasurementsViewModel.UpdateMeasurementViaHwResult success = new MeasurementsViewModel.UpdateMeasurementViaHwResult(true, measurementData, null, 4);
        callback.onNext(success);
        return Unit.INSTANCE;
    }
}
