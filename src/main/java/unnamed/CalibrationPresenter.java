/*
 * Builds a calibration measurement view model whose only added code is its constructor. The
 * constructor passes all fourteen dependencies unchanged and in the same order to
 * CalibrationMeasurementViewModel, then checks each one for null. Every other behaviour comes from
 * the base class, so changes to how calibration runs belong there, not here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Declared final, so this class is the leaf of the hierarchy, and a different calibration flow has
 * to extend the base class instead.
 */
public final class CalibrationPresenter extends CalibrationMeasurementViewModel {

    /**
     * A null argument makes the matching check below fail with an exception naming that parameter,
     * but only after the base constructor has already run with it.
     */
    public CalibrationPresenter(
        CalibrationSettingsStoreFacade calibrationSettingsStoreFacade,
        CommandViewModel calibrator,
        CommandExecutorProvider2 commandExecutorProvider,
        DriveRecordFactory commandFactory,
        ConditionAwaitingCommandExecutor conditionAwaitingCommandExecutor,
        CountDown countDown,
        HwStore hwStore,
        javax.inject.Provider<kotlin.Pair<Integer, Integer>> initCalibrationSpeedDiffValidator,
        Logger logger,
        MeasurementSettingsStoreFacade measurementSettingsStoreFacade,
        PendingMeasurementResultStoreFacade pendingMeasurementResultStoreFacade,
        Resources resources,
        ResultSettingsStoreFacade resultSettingsStoreFacade,
        io.reactivex.rxjava3.core.Scheduler uiScheduler) {
        // Java requires this call to come first, so the base class gets the arguments before any
        // of the Intrinsics.checkNotNullParameter calls below have run on them.
        super(
            calibrationSettingsStoreFacade,
            calibrator,
            commandExecutorProvider,
            commandFactory,
            conditionAwaitingCommandExecutor,
            countDown,
            hwStore,
            initCalibrationSpeedDiffValidator,
            logger,
            measurementSettingsStoreFacade,
            pendingMeasurementResultStoreFacade,
            resources,
            resultSettingsStoreFacade,
            uiScheduler);
        // Each argument goes to Intrinsics.checkNotNullParameter with its own parameter name as the label, so keep the labels
        // in step if a parameter is renamed.
        Intrinsics.checkNotNullParameter(calibrationSettingsStoreFacade, "calibrationSettingsStoreFacade");
        // The checks run in parameter order, so when several arguments are null only the first one
        // is reported, starting with calibrationSettingsStoreFacade.
        Intrinsics.checkNotNullParameter(calibrator, "calibrator");
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "commandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "commandFactory");
        Intrinsics.checkNotNullParameter(conditionAwaitingCommandExecutor, "conditionAwaitingCommandExecutor");
        Intrinsics.checkNotNullParameter(countDown, "countDown");
        Intrinsics.checkNotNullParameter(hwStore, "hwStore");
        // Only the Provider itself is checked here; the Pair it supplies is not fetched or checked
        // in this constructor.
        Intrinsics.checkNotNullParameter(initCalibrationSpeedDiffValidator, "initCalibrationSpeedDiffValidator");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(pendingMeasurementResultStoreFacade, "pendingMeasurementResultStoreFacade");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(resultSettingsStoreFacade, "resultSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
    }
}
