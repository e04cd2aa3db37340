/*
 * Maps a pair of hardware model and measurement settings to an Observable whose subscription runs
 * MeasurementSubscriber for the owning view model.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class HwSettingsMapper implements ThrowingFunction {
    public final CalibrationMeasurementViewModel owner;

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel this$0 = this.owner;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HwModel first = (HwModel) pair.getFirst();
        MeasurementSettingsModel second = (MeasurementSettingsModel) pair.getSecond();
        // The argument order differs from the pair: settings come before the hardware model in
        // MeasurementSubscriber's constructor.
        return new ObservableCreate<>(new MeasurementSubscriber(this$0, second, first));
    }

    public HwSettingsMapper(CalibrationMeasurementViewModel owner) {
        this.owner = owner;
    }
}
