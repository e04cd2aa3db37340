/*
 * Rx mapping function that tags each incoming acceleration-await result with one fixed device
 * model and emits the two together as a Pair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class DeviceResultMapper implements Function {
    public final HwModel hwModel;

    @Override
    public final Object apply(final Object o) {
        HwModel hwModel = this.hwModel;
        CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult outcome = (CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult) o;
        // The check runs on the captured device at each apply call rather than at construction, so
        // a null device fails only when an item arrives.
        Intrinsics.checkNotNullParameter(hwModel, "$selectedDevice");
        return new Pair<CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult, HwModel>(outcome, hwModel);
    }

    public DeviceResultMapper(final HwModel hwModel) {
        this.hwModel = hwModel;
    }
}
