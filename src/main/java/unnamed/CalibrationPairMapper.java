/*
 * Turns a Kotlin Pair of hardware and calibration-settings models into a TripleHolder, adding the
 * InitCarDataInput given at construction.
 */
package unnamed;

import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.HwModel;

public final class CalibrationPairMapper implements ThrowingFunction {

    public final CalibrationMeasurementViewModel.InitCarDataInput owner;

    @Override
    public final Object apply(Object t) {
        Pair<HwModel, CalibrationSettingsModel> pair = (Pair<HwModel, CalibrationSettingsModel>)t;
        // The pair's order is swapped here: the second element, the settings, goes in first and
        // the first element, the hardware, second.
        return new TripleHolder((CalibrationSettingsModel)pair.getSecond(), (HwModel)pair.getFirst(), this.owner);
    }

    public CalibrationPairMapper(CalibrationMeasurementViewModel.InitCarDataInput positive) {
        this.owner = positive;
    }
}
