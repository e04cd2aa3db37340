/*
 * Builds, once at construction, a single Observable that clears thirteen stores one after another,
 * starting with the calibration settings store. Only the calibration store's clearObservable() is
 * called in the constructor. Each later store's clearObservable() is called inside a switchMap
 * lambda, so it runs only when the previous step emits. The whole chain is kept in
 * clearObservable, and subscribers see only the emissions of the last step, the vehicles
 * timestamps store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

public final class ClearAllStoresUseCase {
    /**
     * All thirteen dependencies are checked before any is stored. A missing one fails construction
     * with an exception naming that parameter, not later while the chain runs.
     */
    public ClearAllStoresUseCase(CalibrationSettingsStoreFacade calibrationSettingsStoreFacade, CarStoreFacade mCarStoreFacade, HwStoreFacade mHwStoreFacade, MeasurementResultStoreFacade mMeasurementResultStoreFacade, MeasurementSettingsStoreFacade mMeasurementSettingsStoreFacade, PendingMeasurementResultStoreFacade mPendingMeasurementResultStoreFacade, PerformanceResultStoreFacade mPerformanceResultStoreFacade, ProfileSettingsStoreFacade mProfileSettingsStoreFacade, ResultSettingsStoreFacade mResultSettingsStoreFacade, SettingsRepository mSettingsStoreFacade, TokenStoreFacade mTokenStoreFacade, VehiclesRepository mVehiclesStoreFacade, VehiclesTimestampsStoreFacade mVehiclesTimestampsStoreFacade) {
        Intrinsics.checkNotNullParameter(calibrationSettingsStoreFacade, "calibrationSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mCarStoreFacade, "mCarStoreFacade");
        Intrinsics.checkNotNullParameter(mHwStoreFacade, "mHwStoreFacade");
        Intrinsics.checkNotNullParameter(mMeasurementResultStoreFacade, "mMeasurementResultStoreFacade");
        Intrinsics.checkNotNullParameter(mMeasurementSettingsStoreFacade, "mMeasurementSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mPendingMeasurementResultStoreFacade, "mPendingMeasurementResultStoreFacade");
        Intrinsics.checkNotNullParameter(mPerformanceResultStoreFacade, "mPerformanceResultStoreFacade");
        Intrinsics.checkNotNullParameter(mProfileSettingsStoreFacade, "mProfileSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mResultSettingsStoreFacade, "mResultSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mSettingsStoreFacade, "mSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mTokenStoreFacade, "mTokenStoreFacade");
        Intrinsics.checkNotNullParameter(mVehiclesStoreFacade, "mVehiclesStoreFacade");
        Intrinsics.checkNotNullParameter(mVehiclesTimestampsStoreFacade, "mVehiclesTimestampsStoreFacade");
        // The calibration facade is used only to start the chain and is not kept. The other twelve
        // are stored because the switchMap lambdas read them through these fields each time the
        // chain runs.
        carStoreFacade = mCarStoreFacade;
        hwStoreFacade = mHwStoreFacade;
        measurementResultStoreFacade = mMeasurementResultStoreFacade;
        measurementSettingsStoreFacade = mMeasurementSettingsStoreFacade;
        pendingMeasurementResultStoreFacade = mPendingMeasurementResultStoreFacade;
        performanceResultStoreFacade = mPerformanceResultStoreFacade;
        profileSettingsStoreFacade = mProfileSettingsStoreFacade;
        resultSettingsStoreFacade = mResultSettingsStoreFacade;
        settingsStoreFacade = mSettingsStoreFacade;
        tokenStoreFacade = mTokenStoreFacade;
        vehiclesStoreFacade = mVehiclesStoreFacade;
        vehiclesTimestampsStoreFacade = mVehiclesTimestampsStoreFacade;
        // Each step starts only after the one before it emits, so a step that completes without
        // emitting stops all later clears. An error in any step ends the chain and skips the
        // remaining stores. If a step emits twice, switchMap disposes the later steps started by
        // the first emission and starts them again.
        Observable observable = calibrationSettingsStoreFacade.clearObservable().switchMap(unit -> carStoreFacade.clearObservable()).switchMap(unit -> hwStoreFacade.clearObservable()).switchMap(unit -> measurementResultStoreFacade.clearObservable()).switchMap(unit -> measurementSettingsStoreFacade.clearObservable()).switchMap(unit -> pendingMeasurementResultStoreFacade.clearObservable()).switchMap(unit -> performanceResultStoreFacade.clearObservable()).switchMap(unit -> profileSettingsStoreFacade.clearObservable()).switchMap(unit -> resultSettingsStoreFacade.clearObservable()).switchMap(unit -> settingsStoreFacade.clearObservable()).switchMap(unit -> tokenStoreFacade.clearObservable()).switchMap(unit -> vehiclesStoreFacade.clearObservable()).switchMap(unit -> vehiclesTimestampsStoreFacade.clearObservable());
        Intrinsics.checkNotNullExpressionValue(observable, "calibrationSettingsStoreFacade.clearObservable()\n            .switchMap {\n                mCarStoreFacade.clearObservable()\n            }.switchMap {\n                mHwStoreFacade.clearObservable()\n            }.switchMap {\n                mMeasurementResultStoreFacade.clearObservable()\n            }.switchMap {\n                mMeasurementSettingsStoreFacade.clearObservable()\n            }.switchMap {\n                mPendingMeasurementResultStoreFacade.clearObservable()\n            }.switchMap {\n                mPerformanceResultStoreFacade.clearObservable()\n            }.switchMap {\n                mProfileSettingsStoreFacade.clearObservable()\n            }.switchMap {\n                mResultSettingsStoreFacade.clearObservable()\n            }.switchMap {\n                mSettingsStoreFacade.clearObservable()\n            }.switchMap {\n                mTokenStoreFacade.clearObservable()\n            }.switchMap {\n                mVehiclesStoreFacade.clearObservable()\n            }.switchMap {\n                mVehiclesTimestampsStoreFacade.clearObservable()\n            }");
        clearObservable = observable;
    }

    /**
     * Read by the chain's lambdas after the constructor returns. Their order follows the clearing
     * order after the calibration store.
     */
    public final CarStoreFacade carStoreFacade;
    public final HwStoreFacade hwStoreFacade;
    public final MeasurementResultStoreFacade measurementResultStoreFacade;
    public final MeasurementSettingsStoreFacade measurementSettingsStoreFacade;
    public final PendingMeasurementResultStoreFacade pendingMeasurementResultStoreFacade;
    public final PerformanceResultStoreFacade performanceResultStoreFacade;
    public final ProfileSettingsStoreFacade profileSettingsStoreFacade;
    public final ResultSettingsStoreFacade resultSettingsStoreFacade;
    public final SettingsRepository settingsStoreFacade;
    public final TokenStoreFacade tokenStoreFacade;
    public final VehiclesRepository vehiclesStoreFacade;
    public final VehiclesTimestampsStoreFacade vehiclesTimestampsStoreFacade;
    /**
     * Subscribe to run the clear sequence. It emits once for each emission of the last store's
     * clear, after every earlier store has emitted.
     */
    public final Observable<Unit> clearObservable;
}
