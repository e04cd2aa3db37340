/*
 * Given an Optional CarTechSpec, asks the owning SaveVehicleDataViewModel for the measurement
 * Observable for the captured pending result. It then maps each emission through a
 * PendingMeasurementFunction that holds the same result and spec.
 */
package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class PendingMeasurementTechSpecFunction implements ThrowingFunction {
    public final PendingMeasurementResultModel pendingMeasurementResult;
    public final SaveVehicleDataViewModel owner;

    public PendingMeasurementTechSpecFunction(SaveVehicleDataViewModel vehicleDataViewModel,
            PendingMeasurementResultModel pendingMeasurementResultModel) {
        this.owner = vehicleDataViewModel;
        this.pendingMeasurementResult = pendingMeasurementResultModel;
    }

    @Override
    public final Object apply(Object carTechSpecOptional) {
        SaveVehicleDataViewModel owner = this.owner;
        PendingMeasurementResultModel pendingMeasurementResult = this.pendingMeasurementResult;
        Optional optional = (Optional) carTechSpecOptional;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // get() throws NoSuchElementException on an empty Optional, so upstream must deliver a
        // present spec.
        SaveVehicleDataViewModel.CarTechSpec carTechSpec = (SaveVehicleDataViewModel.CarTechSpec) optional.get();
        Intrinsics.checkNotNullExpressionValue(pendingMeasurementResult, "pendingMeasurementResult");
        Intrinsics.checkNotNullExpressionValue(carTechSpec, "carTechSpec");
        // The spec is passed both whole and as its specValue.
        return owner.createMeasurementObservable(pendingMeasurementResult, carTechSpec, carTechSpec.getSpecValue())
                .map(new PendingMeasurementFunction(pendingMeasurementResult, carTechSpec));
    }
}
