package unnamed

import io.reactivex.rxjava3.core.Observable
import pl.zalroto.dynoroad.db.models.CarModel

/**
 * Rx face of the local car store (CarStore, a Realm store that answers through callbacks). Each
 * call runs when subscribed and emits the store's answer once, as the create { emitter -> ... }
 * bodies kept in the callers' expression strings describe.
 */
class CarStoreFacade(mCarStore: CarStore) {

    val carStore: CarStore = mCarStore

    fun getAllObservable(searchBy: String?, alphabetically: Boolean?, byDate: Boolean?): Observable<List<CarModel>> =
            Observable.create { emitter ->
                carStore.getAll(alphabetically, byDate, searchBy) { carModels ->
                    emitter.onNext(carModels)
                }
            }

    fun deleteObservable(car: CarModel): Observable<kotlin.Unit> =
            Observable.create { emitter ->
                carStore.delete(car) {
                    emitter.run {
                        onNext(kotlin.Unit)
                        onComplete()
                    }
                }
            }

    fun updateObservable(remoteId: Int, name: String?, brandName: String?, brandLogoUrl: String?, modelName: String?,
                         engineName: String?, registrationNumber: String?, vehicleBrandId: Int?, vin: String?): Observable<kotlin.Unit> =
            Observable.create { emitter ->
                carStore.update(remoteId, name, brandName, brandLogoUrl, modelName, engineName, registrationNumber, vehicleBrandId, vin) {
                    emitter.run {
                        onNext(kotlin.Unit)
                        onComplete()
                    }
                }
            }

    fun updateObservable(remoteId: Int, gearNo: Int?, gearRatio: Float?, massKg: Int?, transmission: Int?, wheelAspectRatio: Int?,
                         wheelRimDiameterInches: Float?, wheelWidthMm: Int?): Observable<CarModel> =
            Observable.create { emitter ->
                carStore.update(remoteId, gearNo, gearRatio, massKg, transmission, wheelAspectRatio, wheelRimDiameterInches, wheelWidthMm) { carModel ->
                    emitter.run {
                        onNext(carModel)
                        onComplete()
                    }
                }
            }

    fun saveObservable(brandLogoUrl: String?, brandName: String?, engineName: String?, gearNo: Int?, gearRatio: Float?, massKg: Int?,
                       modelName: String?, name: String, registrationNumber: String?, remoteId: Int, transmission: Int?,
                       vehicleBrandId: Int?, vin: String?, wheelAspectRatio: Int?, wheelRimDiameterInches: Float?,
                       wheelWidthMm: Int?): Observable<CarModel> =
            Observable.create { emitter ->
                carStore.save(brandLogoUrl, brandName, engineName, gearNo, gearRatio, massKg, modelName, name, registrationNumber, remoteId,
                        transmission, vehicleBrandId, vin, wheelAspectRatio, wheelRimDiameterInches, wheelWidthMm) { carModel ->
                    emitter.run {
                        onNext(carModel)
                        onComplete()
                    }
                }
            }
}
