/*
 * Observable source that, on each subscription, force-stops the measurement for the captured
 * hardware model through the view model, wrapping the subscriber's emitter in a
 * UnitCallbackProvider as the callback argument.
 */
package unnamed;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwModelEmitter implements ObservableOnSubscribe {
    public final CalibrationMeasurementViewModel viewModel;
    public final HwModel hwModel;

    public HwModelEmitter(CalibrationMeasurementViewModel viewModel, HwModel hwModel) {
        this.viewModel = viewModel;
        this.hwModel = hwModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        HwModel hwModel = this.hwModel;
        // A null view model, emitter or hardware model throws here, before any stop is requested.
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Intrinsics.checkNotNullExpressionValue(hwModel, "hwModel");
        viewModel.forceStopMeasure2(hwModel, new UnitCallbackProvider(emitter));
    }
}
