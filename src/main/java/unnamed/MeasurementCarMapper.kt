package unnamed

import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel

/** Once the measurement is kept: the car with the measurement's remote id, as the save screen reports a saved measurement. */
class MeasurementCarMapper(private val carModel: CarModel, private val measurementResponse: MeasurementCreateModel) :
    Function<Unit, Pair<CarModel?, Int>> {
    override fun apply(saved: Unit): Pair<CarModel?, Int> = Pair(carModel, measurementResponse.remoteId)
}
