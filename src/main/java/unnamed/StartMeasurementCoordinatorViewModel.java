/*
 * Chains calibration car-data supply into the start of a measurement and exposes the combined
 * outcomes. measurementStarted fires startTrigger on the start view model for each car-data
 * success. startSuccess relays the start view model's success stream, and failures merges the
 * car-data and start failures into one stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StartMeasurementCoordinatorViewModel extends BaseViewModel {

    public final CalibrationDataSupplierViewModel calibrationSupplier;
    public final StartMeasureViewModel startMeasurement;
    public final Observable<Unit> measurementStarted;
    public final Observable<Unit> startSuccess;
    public final Observable<Unit> failures;

    public StartMeasurementCoordinatorViewModel(
            final CalibrationDataSupplierViewModel mCalibrationDataSupplierViewModel,
            final StartMeasureViewModel mStartMeasurementViewModel) {
        super();

        Intrinsics.checkNotNullParameter(mCalibrationDataSupplierViewModel,
                "mCalibrationDataSupplierViewModel");
        Intrinsics.checkNotNullParameter(mStartMeasurementViewModel,
                "mStartMeasurementViewModel");

        calibrationSupplier = mCalibrationDataSupplierViewModel;

        startMeasurement = mStartMeasurementViewModel;

        // Each car-data success starts the measurement.
        Observable<Unit> start = mCalibrationDataSupplierViewModel.mCarDataSucceededObservable
                .map(unit -> {
                    mStartMeasurementViewModel.startTrigger.onNext(Unit.INSTANCE);
                    return Unit.INSTANCE;
                });
        Intrinsics.checkNotNullExpressionValue(start, "mCalibrationDataSupplierViewModel.carDataSuppliedSuccessfullyObservable.map {\n                mStartMeasurementViewModel.performStart()\n            }");
        measurementStarted = start;

        startSuccess = mStartMeasurementViewModel.startSucceededObservable;

        // merge interleaves items from both sources as they arrive; an error from either source
        // ends the failures stream.
        Observable<Unit> merged = Observable.merge(
                mCalibrationDataSupplierViewModel.mCarDataFailedObservable,
                mStartMeasurementViewModel.startFailedObservable);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(\n            mCalibrationDataSupplierViewModel.failedToSupplyCarDataObservable,\n            mStartMeasurementViewModel.failedToStartMeasurementObservable\n    )");
        failures = merged;
    }
}
