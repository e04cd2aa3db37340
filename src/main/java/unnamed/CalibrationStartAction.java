/*
 * A no-argument Kotlin lambda that, when invoked, adds a calibration measurement fragment for the
 * captured car to the home view of the captured analysis fragment, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;
import pl.zalroto.dynoroad.db.models.CarModel;

public final class CalibrationStartAction extends Lambda implements Function0 {

    public final AnalysisFragment fragment;
    public final CarModel carModel;

    public CalibrationStartAction(AnalysisFragment analysisFragment, CarModel carModel) {
        super(0);
        this.fragment = analysisFragment;
        this.carModel = carModel;
    }

    @Override
    public Object invoke() {
        BaseHomeFragment fragment = this.fragment;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        CarModel carModel = this.carModel;
        // A null car model fails here with a Kotlin null-check error, before any fragment is
        // created.
        Intrinsics.checkNotNullExpressionValue(carModel, "carModel");
        // Only the car model is supplied; the five other creation arguments are left null.
        CalibrationMeasurementFragment calibrationFragment = companion.create(carModel, null, null, null, null, null);
        int defaultFlag = AnalysisFragment.DEFAULT_FLAG;
        fragment.addFragmentToHome(calibrationFragment, "calibration_measurement_start");
        return Unit.INSTANCE;
    }
}
