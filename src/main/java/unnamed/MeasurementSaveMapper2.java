/*
 * Unpacks a triple of pending measurement, car and optional measurement-create model. It returns
 * the owner's car tech-spec stream, flat-mapped into a measurement creation and then mapped with
 * the car and the create model.
 */
package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;

public final class MeasurementSaveMapper2 implements ThrowingFunction {
  public final SaveVehicleDataViewModel owner;

  public MeasurementSaveMapper2(SaveVehicleDataViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object model) {
    SaveVehicleDataViewModel the = owner;
    TripleHolder triple = (TripleHolder) model;
    Intrinsics.checkNotNullParameter(the, "this$0");

    PendingMeasurementResultModel measurement = (PendingMeasurementResultModel) triple.first;
    CarModel car  = (CarModel) triple.second;
    // Optional.get throws NoSuchElementException when the third value is empty, so upstream must
    // pass only present values.
    MeasurementCreateModel measurementCreate = (MeasurementCreateModel) ((Optional) triple.third).get();
    return the.carTechSpecSubject
        .flatMap(new CreateMeasurementFunction(the, measurementCreate, measurement, car))
        .map(new MeasurementCarMapper(car, measurementCreate));
  }
}
