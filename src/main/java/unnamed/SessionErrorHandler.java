/*
 * One-argument function that turns an error cause string into an UpdateMeasurementViaHwResult and
 * emits it on the held emitter, returning Unit. The result carries false, no value and the cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Emitter;

public final class SessionErrorHandler extends Lambda implements Function1 {

    public final Emitter<MeasurementsViewModel.UpdateMeasurementViaHwResult> emitter;

    public SessionErrorHandler(Emitter<MeasurementsViewModel.UpdateMeasurementViaHwResult> emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "cause");
        Emitter<MeasurementsViewModel.UpdateMeasurementViaHwResult> emitter = this.emitter;
        MeasurementsViewModel.UpdateMeasurementViaHwResult updateMeasurementViaHwResult = new MeasurementsViewModel.UpdateMeasurementViaHwResult(false, null, str, 2);
        // Emitted through onNext, not onError, so the failure arrives as a normal item and the
        // emitter is not terminated here.
        emitter.onNext(updateMeasurementViaHwResult);
        return Unit.INSTANCE;
    }
}
