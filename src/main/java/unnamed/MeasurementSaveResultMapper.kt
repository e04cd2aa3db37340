package unnamed

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel

/** An uploaded measurement as the save screen reports it: its car and remote id; empty when the upload failed. */
class MeasurementSaveResultMapper(private val pendingMeasurementResult: PendingMeasurementResultModel, private val carModel: CarModel) :
    Function<Optional<MeasurementCreateModel>, Optional<Pair<CarModel?, Int>>> {
    override fun apply(uploaded: Optional<MeasurementCreateModel>): Optional<Pair<CarModel?, Int>> =
        uploaded.map { Pair(carModel, it.remoteId) }
}
