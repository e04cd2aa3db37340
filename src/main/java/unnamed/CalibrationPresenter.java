package unnamed;

import android.content.res.Resources;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Takes all of its behaviour from CalibrationMeasurementViewModel. This class only forwards the
 * fourteen dependencies unchanged and in the same order, so the argument order must follow the
 * base constructor.
 */
public final class CalibrationPresenter extends CalibrationMeasurementViewModel {

    public CalibrationPresenter(
        CalibrationSettingsStoreFacade calibrationSettingsStoreFacade,
        CommandViewModel calibrator,
        CommandExecutorProvider commandExecutorProvider,
        DriveRecordFactory commandFactory,
        ConditionAwaitingCommandExecutor conditionAwaitingCommandExecutor,
        CountDown countDown,
        HwStore hwStore,
        ValueProvider<n83<Integer, Integer>> initCalibrationSpeedDiffValidator,
        Logger logger,
        TrackStore2 measurementSettingsStoreFacade,
        PendingMeasurementResultStoreFacade pendingMeasurementResultStoreFacade,
        Resources resources,
        ResultSettingsStoreFacade resultSettingsStoreFacade,
        yw2 uiScheduler) {
        // Java requires this call to come first, so the base class gets the arguments before any
        // of the xb3.e calls below have run on them.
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
        // Each argument goes to xb3.e with its own parameter name as the label, so keep the labels
        // in step if a parameter is renamed.
        xb3.e(calibrationSettingsStoreFacade, "calibrationSettingsStoreFacade");
        xb3.e(calibrator, "calibrator");
        xb3.e(commandExecutorProvider, "commandExecutorProvider");
        xb3.e(commandFactory, "commandFactory");
        xb3.e(conditionAwaitingCommandExecutor, "conditionAwaitingCommandExecutor");
        xb3.e(countDown, "countDown");
        xb3.e(hwStore, "hwStore");
        xb3.e(initCalibrationSpeedDiffValidator, "initCalibrationSpeedDiffValidator");
        xb3.e(logger, "logger");
        xb3.e(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        xb3.e(pendingMeasurementResultStoreFacade, "pendingMeasurementResultStoreFacade");
        xb3.e(resources, "resources");
        xb3.e(resultSettingsStoreFacade, "resultSettingsStoreFacade");
        xb3.e(uiScheduler, "uiScheduler");
    }
}
