/*
 * Mapping step that pairs an incoming hardware model with each calibration settings value from the
 * store, giving an Observable of Pair(model, settings).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwCalibrationMapper implements ThrowingFunction {
    public final CalibrationSettingsStoreFacade storeFacade;

    public HwCalibrationMapper(CalibrationSettingsStoreFacade storeFacade) {
        this.storeFacade = storeFacade;
    }

    @Override
    public final Object apply(Object var) {
        CalibrationSettingsStoreFacade storeFacade = this.storeFacade;
        HwModel model = (HwModel) var;
        Intrinsics.checkNotNullParameter(storeFacade, "$calibrationSettingsStoreFacade");
        // The model is captured per call, so every pair emitted carries the model that came in.
        return storeFacade.getObservable().map(calibrationSettings -> new kotlin.Pair<>(model, calibrationSettings));
    }
}
