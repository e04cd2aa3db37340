/*
 * Serves as a mapping step once a car's technical spec has been looked up. apply unwraps the
 * Optional spec and uploads the held pending measurement result through the view model, together
 * with that spec and the car's remote id. It then maps each item of the upload stream with a
 * MeasurementSaveResultMapper built from the same measurement and car. The three held values are
 * fixed at construction, so one instance serves one measurement and car.
 */
package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class PendingMeasurementSaver implements ThrowingFunction {
    public final CarModel carModel;
    public final SaveVehicleDataViewModel repository;
    public final PendingMeasurementResultModel pendingMeasurementResult;

    public PendingMeasurementSaver(SaveVehicleDataViewModel saveVehicleDataViewModel, PendingMeasurementResultModel pendingMeasurementResultModel, CarModel carModel) {
        this.repository = saveVehicleDataViewModel;
        this.pendingMeasurementResult = pendingMeasurementResultModel;
        this.carModel = carModel;
    }

    @Override
    public final Object apply(Object object) {
        SaveVehicleDataViewModel repository = this.repository;
        PendingMeasurementResultModel pendingMeasurementResult = this.pendingMeasurementResult;
        CarModel carModel = this.carModel;
        Optional optionalCarTechSpec = (Optional) object;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(pendingMeasurementResult, "$pendingMeasurementResult");
        Intrinsics.checkNotNullParameter(carModel, "$carModel");
        // Optional.get throws NoSuchElementException on an empty Optional, so the stream feeding
        // this step must only emit a present spec.
        Object carTechSpec = optionalCarTechSpec.get();
        Intrinsics.checkNotNullExpressionValue(carTechSpec, "optionalCarTechSpec.get()");
        // The result is the upload stream itself with its items rewritten by the mapper, not a
        // finished value.
        return repository.uploadMeasurement(pendingMeasurementResult, (SaveVehicleDataViewModel.CarTechSpec) carTechSpec, carModel.getRemoteId())
                .map(new MeasurementSaveResultMapper(pendingMeasurementResult, carModel));
    }
}
