/*
 * Three store facades wrap PerformanceRepository, ModelStore and SingleRowStore. Each method hands
 * the store a Realm read or write together with a completion callback, and storeObservable or
 * storeUnitObservable turns that callback into an Observable. The reads written here copy rows out
 * of Realm with copyFromRealm before they are emitted. The extension at the end forwards named,
 * defaulted update arguments to MeasurementResultStoreFacade.updateResult, adding a trailing 0.
 */
package unnamed

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.realm.Sort
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel
import pl.zalroto.dynoroad.db.models.PerformanceResultModel
import pl.zalroto.dynoroad.db.models.VehiclesTimestampModel

/**
 * Performance test results (0-100 km/h, quarter mile...) of the cars.
 */
class PerformanceResultStoreFacade(context: Context, preconditions: DataSource) {
    val store = PerformanceRepository(context, preconditions)

    /** The results of the car (all results when car is null), newest first. */
    fun getCarResultsObservable(car: CarModel?): Observable<List<PerformanceResultModel>> = storeObservable { callback ->
        store.read({ realm ->
            val query = realm.where(PerformanceResultModel::class.java)
            // RealmQuery.equalTo narrows the query in place, so without a car no filter is added
            // and every result is returned.
            if (car != null) query.equalTo("carRemoteId", car.remoteId)
            // copyFromRealm gives a detached list, sorted by createdTimestampS from newest to
            // oldest, that can be used after the Realm is closed.
            realm.copyFromRealm(query.sort("createdTimestampS", Sort.DESCENDING).findAll())
        }, callback)
    }

    /**
     * Counts the stored results of one car by remote id without loading them.
     */
    fun getCarResultsCountObservable(carRemoteId: Int): Observable<Long> = storeObservable { callback ->
        store.read({ realm -> realm.where(PerformanceResultModel::class.java).equalTo("carRemoteId", carRemoteId).count() }, callback)
    }

    /**
     * Hands the whole list to one saveAll call.
     */
    fun saveAllObservable(results: List<PerformanceResultModel>): Observable<Unit> = storeUnitObservable { store.saveAll(results, it) }

    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/**
 * Measurements taken but not yet delivered to the backend (PendingMeasurementResultModel, keyed by id).
 */
class PendingMeasurementResultStoreFacade(context: Context, preconditions: DataSource) {
    val store = ModelStore(context, preconditions, PendingMeasurementResultModel::class.java)

    fun getAllObservable(): Observable<List<PendingMeasurementResultModel>> = storeObservable(store::getAll)

    /**
     * A single result goes through saveAll as a one-element list.
     */
    fun saveObservable(result: PendingMeasurementResultModel): Observable<Unit> = storeUnitObservable { store.saveAll(listOf(result), it) }

    /** The stored result with [id] (PendingResultLookup); emits nothing when none is stored. */
    fun findById(id: String): Observable<PendingMeasurementResultModel> = storeObservable<Optional<PendingMeasurementResultModel>> { done ->
        store.read({ realm -> Optional.ofNullable(realm.where(PendingMeasurementResultModel::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }) }, done)
    }.filter { it.isPresent }.map { it.get() }

    /**
     * clear is passed as a method reference that takes the completion callback.
     */
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/**
 * When the vehicle brand catalogue was last downloaded (VehiclesTimestampModel).
 */
class VehiclesTimestampsStoreFacade(context: Context, preconditions: DataSource) {
    /**
     * The lambda builds an empty VehiclesTimestampModel for the single-row store.
     */
    val store = SingleRowStore(context, preconditions, VehiclesTimestampModel::class.java) { VehiclesTimestampModel() }

    fun getObservable(): Observable<VehiclesTimestampModel> = storeObservable(store::get)

    /**
     * Only brandsTimestamp is changed on the stored row, and done is passed on as the update's
     * completion callback.
     */
    fun saveBrandsTimestampObservable(timestamp: Long): Observable<Unit> = storeUnitObservable { done ->
        store.update({ it.brandsTimestamp = timestamp }, done)
    }

    /**
     * Clears the stored timestamp row through the same callback pattern.
     */
    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}

/**
 * MeasurementResultStoreFacade.updateResult with the named, defaulted arguments its Kotlin callers use:
 * only the non-null values are written to the stored result [measurementId].
 */
@Suppress("UNCHECKED_CAST")
fun MeasurementResultStoreFacade.updateObservable(
    measurementId: Int,
    measurementName: String? = null,
    getMeasure: GetMeasure? = null,
    normalization: Int? = null,
    chartData: String? = null,
    pressureHPa: Float? = null,
    rawDataCrc: String? = null,
    rawDataSize: Int? = null,
    rawDataWithCrc: List<Pair<String, String>>? = null,
    temperatureC: Float? = null,
    vehicleWeightKg: Int? = null,
    wheelAspectRatio: Int? = null,
    wheelRimDiameterInches: Float? = null,
    wheelWidthMm: Int? = null
): Observable<Unit> = MeasurementResultStoreFacade.updateResult(this, measurementId, measurementName, getMeasure, normalization, chartData,
    pressureHPa, rawDataCrc, rawDataSize, rawDataWithCrc, temperatureC, vehicleWeightKg, wheelAspectRatio, wheelRimDiameterInches,
    wheelWidthMm, 0) as Observable<Unit>
