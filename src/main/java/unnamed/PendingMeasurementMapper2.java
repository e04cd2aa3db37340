/*
 * Maps an optional car tech spec to an observable. That observable comes from the owner's
 * createMeasurementObservable, called with the pending result, the spec and the car's remote id.
 * Each emission is then mapped through SaveCarAndMeasurementFunction with the same pending result
 * and car. The three captured values are checked for null on every apply call, not at
 * construction.
 */
package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class PendingMeasurementMapper2 implements ThrowingFunction {
  public final SaveVehicleDataViewModel owner;
  public final PendingMeasurementResultModel pendingMeasurementResult;
  public final CarModel carModel;

  public PendingMeasurementMapper2(SaveVehicleDataViewModel owner, PendingMeasurementResultModel pendingMeasurementResult, CarModel carModel) {
    this.owner = owner;
    this.pendingMeasurementResult = pendingMeasurementResult;
    this.carModel = carModel;
  }

  @Override
  public final Object apply(Object value) {
    SaveVehicleDataViewModel owner = this.owner;
    PendingMeasurementResultModel pendingMeasurementResult = this.pendingMeasurementResult;
    CarModel carModel = this.carModel;

    Optional optionalCarTechSpec = (Optional) value;
    // Each check throws, naming the captured value, if that value is null.
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(pendingMeasurementResult, "$pendingMeasurementResult");
    Intrinsics.checkNotNullParameter(carModel, "$carModel");
    // An empty Optional makes get() throw NoSuchElementException, so only present values may reach
    // this function.
    Object carTechSpecValue = optionalCarTechSpec.get();
    Intrinsics.checkNotNullExpressionValue(carTechSpecValue, "optionalCarTechSpec.get()");
    // The contained value must be a CarTechSpec, or the cast throws ClassCastException.
    SaveVehicleDataViewModel.CarTechSpec carTechSpec = (SaveVehicleDataViewModel.CarTechSpec) carTechSpecValue;
    return owner.createMeasurementObservable(pendingMeasurementResult, carTechSpec, carModel.getRemoteId())
              .map(new SaveCarAndMeasurementFunction(pendingMeasurementResult, carModel));
  }
}
