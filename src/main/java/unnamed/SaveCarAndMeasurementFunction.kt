package unnamed

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel

/** The measurement created for the car, with its pending result and car, as MeasurementSaveMapper2 takes them. */
class SaveCarAndMeasurementFunction(private val pendingMeasurementResult: PendingMeasurementResultModel, private val carModel: CarModel) :
    Function<Optional<MeasurementCreateModel>, TripleHolder<PendingMeasurementResultModel, CarModel, Optional<MeasurementCreateModel>>> {
    override fun apply(measurementCreate: Optional<MeasurementCreateModel>) = TripleHolder(pendingMeasurementResult, carModel, measurementCreate)
}
