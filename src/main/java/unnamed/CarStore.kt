package unnamed

import android.content.Context
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel

/**
 * The vehicles kept in Realm (CarModel). Queries run on the db thread (executor); results are handed
 * to their callbacks through uiScheduler.
 */
class CarStore(context: Context, preconditions: DataSource) :
    ModelStore<CarModel>(context, preconditions, CarModel::class.java) {

    @JvmField val executor = DbExecutor
    @JvmField val uiScheduler = SettingsStoreHolder.CallbackScheduler()
    @JvmField val logger = pl.zalroto.dynoroad.utils.Logger()
    /** Where the decompiled car tasks (CarModelLookupTask, CarRemoteIdQuery...) deliver their results: the main thread. */
    @JvmField val mainExecutor: java.util.concurrent.Executor = MainThreadExecutor.INSTANCE

    /** All cars, sorted by name or by last measurement time, and filtered by searchBy when given. */
    fun getAll(sortAlphabeticallyAscending: Boolean?, sortByDateAscending: Boolean?, searchBy: String?, callback: (List<CarModel>) -> Unit) {
        executor.execute(CarQueryTask(this, sortAlphabeticallyAscending, sortByDateAscending, searchBy, callback))
    }

    fun delete(car: CarModel, callback: () -> Unit) = write({ realm ->
        realm.where(CarModel::class.java).equalTo("remoteId", car.remoteId).findAll().deleteAllFromRealm()
    }, callback)

    /**
     * The values each measurement was taken with kept on its car (the older save chain's extras): gear, gear ratio, mass,
     * transmission, wheel diameter and the time of the car's last measurement.
     */
    fun saveExtras(measurements: List<MeasurementsGetDataModel>, callback: () -> Unit) = write({ realm ->
        measurements.forEach { measurement ->
            realm.where(CarModel::class.java).equalTo("remoteId", measurement.carId).findFirst()?.apply {
                gearNo = measurement.gearNo
                gearRatio = measurement.gearRatio
                massKg = measurement.massKg
                transmission = measurement.transmission?.raw
                wheelDiameterM = measurement.wheelDiameterM
                lastMeasurementUpdatedTimestampS = DateUtils.parseEpochSeconds(measurement.updatedAtDate)
            }
        }
    }, callback)

    /** Writes the gear and wheel data of the car remoteId, then hands a copy of the stored car (null when none has that id) to the callback. */
    fun update(remoteId: Int, gearNo: Int?, gearRatio: Float?, massKg: Int?, transmission: Int?, wheelAspectRatio: Int?,
               wheelRimDiameterInches: Float?, wheelWidthMm: Int?, callback: (CarModel?) -> Unit) = read({ realm ->
        realm.executeTransaction {
            val car = it.where(CarModel::class.java).equalTo("remoteId", remoteId).findFirst() ?: return@executeTransaction
            car.gearNo = gearNo
            car.gearRatio = gearRatio
            car.massKg = massKg
            car.transmission = transmission
            car.wheelAspectRatio = wheelAspectRatio
            car.wheelRimDiameterInches = wheelRimDiameterInches
            car.wheelWidthMm = wheelWidthMm
        }
        realm.where(CarModel::class.java).equalTo("remoteId", remoteId).findFirst()?.let { realm.copyFromRealm(it) }
    }, callback)
}

/**
 * Rx face of the CarStore.
 */
class CarStoreFacade(val store: CarStore) {

    fun getAllObservable(sortAlphabeticallyAscending: Boolean?, sortByDateAscending: Boolean?, searchBy: String?) =
        storeObservable<List<CarModel>> { store.getAll(sortAlphabeticallyAscending, sortByDateAscending, searchBy, it) }

    fun saveAllObservable(cars: List<CarModel>) = storeUnitObservable { store.saveAll(cars, it) }

    fun deleteObservable(car: CarModel) = storeUnitObservable { store.delete(car, it) }

    fun clearObservable() = storeUnitObservable(store::clear)
}
