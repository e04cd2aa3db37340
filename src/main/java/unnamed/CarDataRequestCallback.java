/*
 * Observable source that re-runs a stored measurement on the connected hardware with edited
 * vehicle and wheel parameters. On subscribe it merges each edited value from updateDetails with
 * the value stored in the original model and builds a car data packet from the result. It then
 * wires progress, success and failure callbacks to the view model and the emitter, configures the
 * edit command sequence, and starts its first command on the device address. The cancel handles it
 * creates are stored on the measurement controller and the view model, so a later call can stop
 * the running procedure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.Optional;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.RawData;

public final class CarDataRequestCallback implements ObservableOnSubscribe<MeasurementsViewModel.UpdateMeasurementViaHwResult> {
    public final MeasurementsViewModel.UpdateMeasurementDetails updateDetails;
    public final MeasurementsViewModel controller;
    /**
     * Raw Optional expected to hold an HwModel, whose address is the target of the commands; an
     * empty Optional makes get() below throw NoSuchElementException.
     */
    public final Optional hardwareSource;

    @Override
    public final void subscribe(final ObservableEmitter<MeasurementsViewModel.UpdateMeasurementViaHwResult> emitter) {
        final MeasurementsViewModel.UpdateMeasurementDetails updateDetails = this.updateDetails;
        final MeasurementsViewModel controller = this.controller;
        final Optional hardwareSource = this.hardwareSource;

        Intrinsics.checkNotNullParameter(updateDetails, "$updateDetails");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Edited values fall back to the values stored with the measurement
        final Optional editedNormalization = updateDetails.optionalUpdateNormalization;
        final Object storedNormalization = updateDetails.originalModel.getNormalization();
        // The stored value must be non-null even when an edit exists, because this check runs
        // before the fallback is chosen.
        Intrinsics.checkNotNull(storedNormalization);
        final Object normalizationValue = editedNormalization.orElse(null);
        // Example: an edited value of 2 gives a normalization of 2; an empty Optional gives the
        // stored value.
        final Integer normalization = (Integer) (normalizationValue != null ? normalizationValue : storedNormalization);
        final Optional editedMass = updateDetails.optionalUpdateVehicleWeight;
        final Object storedMass = updateDetails.originalModel.getCarMassKg();
        Intrinsics.checkNotNull(storedMass);
        final Object massValue = editedMass.orElse(null);
        final Integer vehicleMassKg = (Integer) (massValue != null ? massValue : storedMass);
        // Temperature and pressure use orElse directly, so their stored values are not checked at
        // this point; temperature is checked later, while pressure is passed on as it is.
        final Float temperature = updateDetails.optionalUpdateTemperature.orElse(updateDetails.originalModel.getTemperatureC());
        final Float pressure = updateDetails.optionalUpdatePressure.orElse(updateDetails.originalModel.getPressureHPa());
        final Optional editedTireWidth = updateDetails.optionalUpdateTireWidth;
        final Object storedTireWidth = updateDetails.originalModel.getWheelWidthMm();
        Intrinsics.checkNotNull(storedTireWidth);
        final Object tireWidthEdit = editedTireWidth.orElse(null);
        final Integer tireWidth = (Integer) (tireWidthEdit != null ? tireWidthEdit : storedTireWidth);
        final Optional editedAspectRatio = updateDetails.optionalUpdateTireAspectRatio;
        final Object storedAspectRatio = updateDetails.originalModel.getWheelAspectRatio();
        Intrinsics.checkNotNull(storedAspectRatio);
        final Object aspectRatioEdit = editedAspectRatio.orElse(null);
        final Integer tireAspectRatio = (Integer) (aspectRatioEdit != null ? aspectRatioEdit : storedAspectRatio);
        final Optional editedRimDiameter = updateDetails.optionalUpdateRimDiameter;
        final Object storedRimDiameter = updateDetails.originalModel.getWheelRimDiameterInches();
        Intrinsics.checkNotNull(storedRimDiameter);
        final Object rimDiameterEdit = editedRimDiameter.orElse(null);
        final Float rimDiameter = (Float) (rimDiameterEdit != null ? rimDiameterEdit : storedRimDiameter);
        // Transmission prefers the measurement's own value, then the car model's; if both are
        // absent it stays null and the check further down throws.
        Integer transmission = updateDetails.originalModel.getTransmission();
        if (transmission == null) {
            final CarModel car = updateDetails.carModel;
            if (car == null) {
                transmission = null;
            }
            else {
                transmission = car.getTransmission();
            }
        }
        final MeasurementController measurementController = controller.updateMeasurementProcedure;
        final String address = ((HwModel) hardwareSource.get()).getAddress();
        final RawData rawData = updateDetails.originalModel.getRawData();
        Intrinsics.checkNotNull(rawData);
        final DriveRecordFactory carDataFactory = controller.mCommandFactory;
        Intrinsics.checkNotNullExpressionValue(vehicleMassKg, "vehicleMassKg");
        final int intValue = vehicleMassKg;
        Intrinsics.checkNotNullExpressionValue(tireWidth, "tireWidth");
        final int tireWidthValue = tireWidth;
        Intrinsics.checkNotNullExpressionValue(tireAspectRatio, "tireAspectRatio");
        final int tireAspectRatioValue = tireAspectRatio;
        Intrinsics.checkNotNullExpressionValue(rimDiameter, "rimDiameter");
        // Wheel size is an int that tireDiameter computes from tire width, aspect ratio and rim
        // diameter.
        final int wheelSize = ViewUtilsKt.tireDiameter(tireWidthValue, tireAspectRatioValue, rimDiameter);
        Intrinsics.checkNotNullExpressionValue(normalization, "normalization");
        final int intValue2 = normalization;
        Intrinsics.checkNotNull(transmission);
        final int intValue3 = transmission;
        final Float float1 = updateDetails.originalModel.getGearRatio();
        Intrinsics.checkNotNull(float1);
        final float floatValue2 = float1;
        Intrinsics.checkNotNullExpressionValue(temperature, "temperature");
        // Temperature is rounded to the nearest whole degree before it goes into the packet; for
        // example, 21.6 becomes 22.
        final CarDataPacket carData = DriveRecordFactory.create$default(carDataFactory, intValue, wheelSize, 0, intValue2, intValue3, floatValue2, Math.round(temperature), pressure, 4);
        // Progress is reported to the view model, while the success and failure callbacks are
        // built around the emitter.
        final ViewModelProgressCallback progressCallback = new ViewModelProgressCallback(controller);
        final DataEventHandler successCallback = new DataEventHandler(emitter);
        final SessionErrorHandler failureCallback = new SessionErrorHandler(emitter);
        Objects.requireNonNull(measurementController);
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        Intrinsics.checkNotNullParameter(carData, "carData");
        Intrinsics.checkNotNullParameter(progressCallback, "progressCallback");
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(failureCallback, "failureCallback");
        // The address and the outer callbacks are stored on the measurement controller; the
        // forwarders created below are built on that same controller.
        measurementController.query = address;
        measurementController.onQueryChanged = failureCallback;
        measurementController.onIndexChanged = progressCallback;
        measurementController.onMeasurementChanged = successCallback;
        final HwCommandSequence editProcedure = measurementController.editProcedure;
        final EditProgressForwarder progressForwarder = new EditProgressForwarder(measurementController);
        final EditSuccessForwarder successForwarder = new EditSuccessForwarder(measurementController);
        final FailureCallbackReference failureCallbackReference = new FailureCallbackReference(measurementController);
        Objects.requireNonNull(editProcedure);
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        Intrinsics.checkNotNullParameter(carData, "carData");
        Intrinsics.checkNotNullParameter(progressForwarder, "progressCallback");
        Intrinsics.checkNotNullParameter(successForwarder, "successCallback");
        Intrinsics.checkNotNullParameter(failureCallbackReference, "failureCallback");
        editProcedure.label = address;
        editProcedure.carData = carData;
        editProcedure.rawData = rawData;
        editProcedure.stringCallback = failureCallbackReference;
        // Index and count are reset to zero, so a reused sequence does not carry progress over
        // from an earlier run.
        editProcedure.lastIndex = 0;
        editProcedure.totalCount = 0;
        editProcedure.progressCallback = progressForwarder;
        editProcedure.dataCallback = successForwarder;
        // All fields are set before startCommand, so its next-command function and result handler
        // see the full configuration; the returned cancelable is kept for stopping the run.
        editProcedure.cancelable = editProcedure.setDataExecutor.startCommand(address, new SetDataNextCommandFunction(editProcedure), new SetDataResultHandler(editProcedure));
        // Handle kept on the controller so it can cancel the running sequence.
        measurementController.pendingTask = new HwCommandSequence.WeakCancelHandle(editProcedure);
        // Stored on the view model so a later update can cancel this procedure through the
        // controller.
        controller.mLastUpdateMeasurementProcedureHandle = new MeasurementController.CancellableHandle(measurementController);
    }

    public CarDataRequestCallback(final MeasurementsViewModel.UpdateMeasurementDetails updateDetails, final MeasurementsViewModel controller, final Optional hardwareSource) {
        this.updateDetails = updateDetails;
        this.controller = controller;
        this.hardwareSource = hardwareSource;
    }
}
