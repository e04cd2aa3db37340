package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Maps a (HwModel, MeasurementSettingsModel) pair to an observable built from
 * MeasurementSubscribe. Pair elements of other types throw ClassCastException.
 */
public final class HwSettingsMapper implements ThrowingFunction {
    public final CalibrationMeasurementViewModel owner;

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel this$0 = this.owner;
        Pair2 pair = (Pair2) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HwModel first = (HwModel) pair.first;
        MeasurementSettingsModel second = (MeasurementSettingsModel) pair.second;
        return new CreateObservable<>(new MeasurementSubscribe(this$0, first, second));
    }

    public HwSettingsMapper(CalibrationMeasurementViewModel owner) {
        this.owner = owner;
    }
}
