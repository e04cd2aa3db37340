package unnamed

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel

/** Keeps the measurements' values on their cars (CarStore.saveExtras); emits Unit and completes once written. */
class SaveExtrasSource(private val carStoreFacade: CarStoreFacade, private val measurements: List<MeasurementsGetDataModel>) :
    ObservableOnSubscribe<Unit> {
    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        carStoreFacade.store.saveExtras(measurements) {
            emitter.onNext(Unit)
            emitter.onComplete()
        }
    }
}
