package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.realm.RealmList
import kotlin.math.roundToInt
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel
import pl.zalroto.dynoroad.db.models.PerformanceResultModel
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeData
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData
import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel

/**
 * Saves a finished run: the result goes to the backend (POST api/performances) and what it answers is
 * stored locally. performanceSavedSuccessfullyObservable tells whether the screen is to be left (confirm)
 * or the test run again (repeat).
 */
class MainViewModel(
    private val performanceServiceFacade: PerformancesPageLoader,
    private val performanceResultStoreFacade: PerformanceResultStoreFacade,
    private val slopeSource: () -> SlopeData?,
    private val uiScheduler: Scheduler,
    /** Records the GPS history the slope is computed from, while subscribed (the run screen does, from each start). */
    val gpsHistoryUpdates: Observable<Unit>
) : BaseViewModel() {
    private val saveDisposables = CompositeDisposable()

    /** The slope of the road the last run went over, if known. */
    val slopeData: SlopeData? get() = slopeSource()
    private val performanceSavedSuccessfullySubject = PublishSubject.create<Boolean>()
    private val failedToSavePerformanceSubject = PublishSubject.create<Unit>()

    val performanceSavedSuccessfullyObservable: Observable<Boolean> = performanceSavedSuccessfullySubject
    val failedToSavePerformanceObservable: Observable<Unit> = failedToSavePerformanceSubject

    /** Saves and runs the test again. */
    fun savePerformance(carModel: CarModel, schema: PerformanceSchema, targetDurationsS: List<Float>, targetDistanceM: Float?, maxSpeedKmh: Float?) =
        save(carModel, schema, targetDurationsS, targetDistanceM, maxSpeedKmh, false)

    /** Saves and leaves the run screen. */
    fun savePerformanceAndFinish(carModel: CarModel, schema: PerformanceSchema, targetDurationsS: List<Float>, targetDistanceM: Float?, maxSpeedKmh: Float?) =
        save(carModel, schema, targetDurationsS, targetDistanceM, maxSpeedKmh, true)

    private fun save(carModel: CarModel, schema: PerformanceSchema, targetDurationsS: List<Float>, targetDistanceM: Float?, maxSpeedKmh: Float?, finish: Boolean) {
        performanceServiceFacade.createObservable(createBody(carModel, schema, targetDurationsS, targetDistanceM, maxSpeedKmh, slopeSource()))
            .take(1)
            .flatMap { created ->
                if (created.isPresent) performanceResultStoreFacade.saveAllObservable(listOf(toResultModel(created.get()))).map { true }
                else Observable.just(false)
            }
            .observeOn(uiScheduler)
            .subscribe({ stored ->
                if (stored) performanceSavedSuccessfullySubject.onNext(finish) else failedToSavePerformanceSubject.onNext(Unit)
            }, { failedToSavePerformanceSubject.onNext(Unit) })
            .addTo(saveDisposables)
    }

    override fun onCleared() {
        saveDisposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * The body as PerformanceViewModel2.createRecord builds it: the schema's targets, the speeds reached
         * (or the top speed alone), the checkpoint times, the distance (the schema's last target when none
         * was measured, 0 for a speed test) and the longest time as the total.
         */
        @JvmStatic
        fun createBody(carModel: CarModel, schema: PerformanceSchema, targetDurationsS: List<Float>, targetDistanceM: Float?, maxSpeedKmh: Float?,
                       slope: SlopeData?) =
            CreatePerformanceBodyModel(
                carModel.remoteId,
                schema.getTargets(),
                maxSpeedKmh?.roundToInt(),
                slope,
                schema.targetsReachedBy(maxSpeedKmh) ?: listOfNotNull(maxSpeedKmh),
                ArrayList(targetDurationsS),
                targetDistanceM ?: schema.getTargets().lastOrNull() ?: 0f,
                targetDurationsS.maxOrNull() ?: 0f
            )

        private fun intervals(values: List<Float>) = RealmList<PerformanceResultIntervalModel>().apply {
            values.forEach { add(PerformanceResultIntervalModel(it)) }
        }

        /** The stored result, from what the backend answered. */
        @JvmStatic
        fun toResultModel(created: PerformanceCreateModel) = PerformanceResultModel(
            created.carId,
            DateUtils.parseEpochSeconds(created.createdAtDate),
            intervals(created.distanceIntervalsM),
            created.maxSpeedKmh,
            created.remoteId,
            created.slope?.let { slope ->
                PerformanceResultSlopeModel(RealmList<PerformanceResultSlopeData>().apply {
                    slope.data.forEach { (timestampS, altitudeM) -> add(PerformanceResultSlopeData(altitudeM, timestampS)) }
                }, slope.percentage)
            },
            intervals(created.speedIntervalsKmh),
            intervals(created.timeIntervalsS),
            created.totalDistanceM,
            created.totalTimeS
        )
    }
}
