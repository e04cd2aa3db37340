/*
 * Maps a pair of hardware model and calibration settings to a new Observable whose subscribe logic
 * is CalibrationSubscribe, bound to the owning view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.HwModel;

public final class CalibrationMapper implements ThrowingFunction {
    public final CalibrationMeasurementViewModel owner;

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel this$0 = this.owner;
        // Expects a kotlin Pair with HwModel first and CalibrationSettingsModel second; other
        // element types throw ClassCastException.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HwModel first = (HwModel) pair.getFirst();
        CalibrationSettingsModel second = (CalibrationSettingsModel) pair.getSecond();
        // ObservableCreate runs CalibrationSubscribe on each subscription, so no work starts until
        // the result is subscribed.
        return new ObservableCreate<>(new CalibrationSubscribe(this$0, first, second));
    }

    public CalibrationMapper(CalibrationMeasurementViewModel owner) {
        this.owner = owner;
    }
}
