/*
 * Saves a measurement the backend created, given the car's tech spec. It reads the stored result
 * settings and hands them to MeasurementSaveFunction. When that step emits, it switches to
 * SaveMeasurementExtrasFunction for the same car. switchMap drops the inner stream of an earlier
 * emission.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel

/**
 * For the vehicle's data, keeps the measurement the backend created (MeasurementSaveFunction, under the stored result
 * settings) and then the measurement's values on its car (SaveMeasurementExtrasFunction).
 */
class CreateMeasurementFunction(
    private val viewModel: SaveVehicleDataViewModel, private val measurementResponse: MeasurementCreateModel,
    private val pendingMeasurement: PendingMeasurementResultModel, private val carModel: CarModel
) : Function<Optional<SaveVehicleDataViewModel.CarTechSpec>, Observable<Unit>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(optionalCarTechSpec: Optional<SaveVehicleDataViewModel.CarTechSpec>): Observable<Unit> {
        // get() throws on an empty Optional, so the caller must pass a present spec.
        val carTechSpec = optionalCarTechSpec.get()
        // take(1) uses only the current settings, so later settings changes don't rerun the save.
        return viewModel.resultSettingsStoreFacade.getObservable().take(1)
            .switchMap { MeasurementSaveFunction(viewModel, measurementResponse, pendingMeasurement, Optional.of(carModel), carTechSpec).apply(it) as Observable<Unit> }
            .switchMap { SaveMeasurementExtrasFunction(viewModel, carTechSpec, measurementResponse).apply(carModel) as Observable<Unit> }
    }
}
