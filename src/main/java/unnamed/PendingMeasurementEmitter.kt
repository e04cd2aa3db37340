package unnamed

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel

/** Keeps a pending result, created on the backend under remoteId, as a measurement result; emits Unit once it is stored. */
class PendingMeasurementEmitter(
    private val measurementResultStoreFacade: MeasurementResultStoreFacade, private val remoteId: Int,
    private val pendingMeasurementResultModel: PendingMeasurementResultModel, private val carId: Int?, private val name: String,
    private val normalization: Int, private val transmission: Int
) : ObservableOnSubscribe<Unit> {
    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        val measurement = PendingMeasurementUploader.measurementResult(pendingMeasurementResultModel, remoteId, name, normalization,
            transmission, carId)
        measurementResultStoreFacade.mMeasurementResultStore.save(measurement) { emitter.onNext(Unit) }
    }
}
