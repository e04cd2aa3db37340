/*
 * Pairs the result of a backend create call with the pending measurement and vehicle data it was
 * made for, so a later step in an Rx chain gets all three together.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel

/** The measurement created for the vehicle's data, with its pending result and that data. */
class PendingMeasurementFunction(
    private val pendingMeasurementResult: PendingMeasurementResultModel, private val carTechSpec: SaveVehicleDataViewModel.CarTechSpec
) : Function<Optional<MeasurementCreateModel>, TripleHolder<PendingMeasurementResultModel, SaveVehicleDataViewModel.CarTechSpec, Optional<MeasurementCreateModel>>> {
    /**
     * The Optional passes through unchanged, including when it is empty.
     */
    override fun apply(measurementCreate: Optional<MeasurementCreateModel>) = TripleHolder(pendingMeasurementResult, carTechSpec, measurementCreate)
}
