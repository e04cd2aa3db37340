/*
 * Builds the reactive streams behind a car list screen: a searchable, sortable list of cars, each
 * with its count of stored measurement and performance results, plus streams for measurement
 * preparation, cleanup lookups, deletion outcomes and the visibility of a connection-dependent
 * view. UI input enters through the public subjects, and each output combines those subjects with
 * the injected stores. The car list emits nothing until searchOptionSubject gets its first value,
 * since that subject has no default. Property initializers and the init block run in declaration
 * order, so each stream is declared after everything it reads.
 */
package unnamed

import android.view.View

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Optional
import java.util.concurrent.TimeUnit

import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.MeasurementResultModel

class CarListViewModel(
    mCarDeletionFlow: CarDeleteFlow,
    carStoreFacade: CarStoreFacade,
    mHwStore: HwStore,
    measurementResultStoreFacade: MeasurementResultStoreFacade,
    mPendingMeasurementResultStoreFacade: PendingMeasurementResultStoreFacade,
    performanceResultStoreFacade: PerformanceResultStoreFacade,
    tokenStoreFacade: TokenStoreFacade,
    uiScheduler: Scheduler,
) : ViewModel() {

    val carDeletionFlow: CarDeleteFlow = mCarDeletionFlow
    val hwStore: HwStore = mHwStore
    val pendingMeasurementResultStore: PendingMeasurementResultStoreFacade = mPendingMeasurementResultStoreFacade

    /**
     * One CarDetails per car, in the order the store returned the cars, optionally followed by a
     * single VirtualCarDetails.
     */
    val carDetailsObservable: Observable<List<CarListViewModel.ListItem>>
    val forceRefreshCarsSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Starts as false, so visibilityObservable emits View.GONE until a connection is reported.
     */
    val internetConnectionActiveSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * An empty Optional asks for results with no car, because getCarResults then receives null.
     */
    val measurementsCleanUpSubject: PublishSubject<Optional<CarModel>> = PublishSubject.create()
    val prepareMeasurementSubject: PublishSubject<CarModel> = PublishSubject.create()

    val searchInputSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Has no default value, so the combined car query waits for the first sort option.
     */
    val searchOptionSubject: BehaviorSubject<SearchOption> = BehaviorSubject.create()

    /**
     * switchMap drops an unfinished lookup when a newer cleanup request arrives; an empty Optional
     * yields CarDataToCleanUp with a null car.
     */
    private val carDataToCleanUpObservable: Observable<CarDataToCleanUp> =
            measurementsCleanUpSubject.switchMap { optionalCarModel ->
                measurementResultStoreFacade.getCarResults(
                        optionalCarModel.map { carModel -> carModel.remoteId }.orElse(null)
                ).map { measurementsToCleanUp ->
                    CarDataToCleanUp(optionalCarModel.orElse(null), measurementsToCleanUp)
                }
            }

    private val carDeletedSuccessfullyObservable: Observable<Unit>

    init {
        // replay(1).refCount() shares one upstream subscription between refreshStream and
        // getCarDeletedObservable subscribers, and a late subscriber receives the last deletion
        // result.
        carDeletedSuccessfullyObservable =
                carDeletionFlow.deleteResult.replay(1).refCount()

        // Text passes through only after 300 ms with no newer input; the initial empty string is
        // delayed the same way.
        val searchInputStream: Observable<String> = searchInputSubject
                .debounce(USER_INPUT_DELAY_MS, TimeUnit.MILLISECONDS, uiScheduler)
        // The leading just(Unit) gives combineLatest a refresh value at once; a forced refresh or
        // a successful deletion re-runs the query.
        val refreshStream: Observable<Unit> = Observable.merge(
                Observable.just(Unit),
                forceRefreshCarsSubject,
                carDeletedSuccessfullyObservable
        )
        // Any new search text, sort option or refresh cancels the running query through switchMap.
        // An empty search sends null as the filter. Each car's total is its measurement count plus
        // its performance count, for example 5 + 2 gives 7. Because take(carModels.size) completes
        // the per-car stream, later count changes appear only after an upstream emission.
        carDetailsObservable = Observables.combineLatest(
                searchInputStream,
                searchOptionSubject,
                refreshStream
        ).switchMap { (searchBy, searchOption, _) ->
            carStoreFacade.getAllObservable(searchOption.alphabetically, searchOption.byDate, searchBy.takeIf { it.isNotEmpty() })
                    .map { carModels -> searchBy to carModels }
        }.switchMap { (searchBy, carModels) ->
            // Cars without a remote id are only counted when no search filter is active
            if (searchBy.isEmpty()) {
                // Counts results stored with a null car id; for example, 3 such results give
                // VirtualCarDetails(3) at the end of the list.
                measurementResultStoreFacade.getCarResults(null).map { it.size }
            } else {
                // While a filter is active the count is forced to 0, so no virtual item is added.
                Observable.just(0)
            }.map { virtualMeasurementsCount -> carModels to virtualMeasurementsCount }
        }.switchMap { (carModels, virtualMeasurementsCount) ->
            Observable.fromIterable(carModels)
                    .flatMap { carModel ->
                        measurementResultStoreFacade.getCarResults(carModel.remoteId).map { it.size }
                                .switchMap { measurementsCount ->
                                    performanceResultStoreFacade.getCarResultsCountObservable(carModel.remoteId)
                                            .map { performanceResultsCount ->
                                                CarDetails(carModel, (measurementsCount.toLong() + performanceResultsCount.toLong()).toInt())
                                            }
                                }
                    }.take(carModels.size.toLong())
                    .toList()
                    .toObservable()
                    .map { carDetails -> carDetails.sortedBy { detail -> carModels.indexOfFirst { it === detail.carModel } } }
                    .map { carDetails ->
                        if (virtualMeasurementsCount == 0) {
                            // Items follow the order of carModels. The take(carModels.size) above
                            // ends the stream after that
                            // many counts so toList can emit. An empty car list yields an empty
                            // list at once.
                            carDetails
                        } else {
                            // The virtual item always goes last, after the cars.
                            carDetails.plus(VirtualCarDetails(virtualMeasurementsCount))
                        }
                    }
        }
    }

    /**
     * For each request, pending results are cleared, then the hardware device list is read. An
     * empty list pairs the car with an error message, and a non-empty list pairs it with an empty
     * Optional. replay(1).refCount() lets both derived streams below share one run per request.
     */
    val prepareMeasurementExecutedObservable: Observable<Pair<CarModel, Optional<String>>> =
            prepareMeasurementSubject.switchMap { carModel ->
                pendingMeasurementResultStore.clearObservable().map { carModel }
            }.switchMap { carModel ->
                fromAsyncCall(hwStore::getAll).map { selectedDevices -> carModel to selectedDevices }
            }.map { (carModel, selectedDevices) ->
                carModel to Optional.ofNullable<String>("No connected devices!".takeIf {
                    // Example: zero devices gives Optional("No connected devices!"), which goes to
                    // measurementErrorObservable; one or more devices gives Optional.empty(),
                    // which goes to carReadyToMeasureObservable.
                    selectedDevices.isEmpty()
                })
            }.replay(1).refCount()

    /**
     * Passes on only requests that found at least one device.
     */
    val carReadyToMeasureObservable: Observable<CarModel> =
            prepareMeasurementExecutedObservable.filter { (_, optionalErrorMessage) ->
                !optionalErrorMessage.isPresent
            }.map { (carModel, _) -> carModel }
    /**
     * Passes on only the error text of requests that found no devices.
     */
    val measurementErrorObservable: Observable<String> =
            prepareMeasurementExecutedObservable.filter { (_, optionalErrorMessage) ->
                optionalErrorMessage.isPresent
            }.map { (_, optionalErrorMessage) -> optionalErrorMessage.get() }

    /**
     * VISIBLE only when the connection flag is true and a token is present; a change in either
     * source re-evaluates it.
     */
    val visibilityObservable: Observable<Int> =
            Observables.combineLatest(internetConnectionActiveSubject, tokenStoreFacade.getObservable())
                    .map { (internetConnected, optionalTokenModel) ->
                        if (internetConnected && optionalTokenModel.isPresent) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
    /**
     * Forwards the deletion flow's remote-failure events unchanged.
     */
    private val deletionFlowObservable: Observable<Unit> = carDeletionFlow.remoteDeleteFailedOutput

    fun getDeletionFlowObservable() = deletionFlowObservable
    fun getCarDeletedObservable() = carDeletedSuccessfullyObservable
    fun getCarsForCleanUpObservable() = carDataToCleanUpObservable

    /**
     * Pushing false makes visibilityObservable emit View.GONE regardless of the token.
     */
    fun resetInternetConnectionState() {
        internetConnectionActiveSubject.onNext(false)
    }

    /**
     * Common type for list rows; resultsCount is the number shown for the row.
     */
    abstract class ListItem {
        abstract fun isMeasurable(): Boolean
        abstract val resultsCount: Int
    }

    /**
     * Row for results not tied to any car; it can never start a measurement.
     */
    data class VirtualCarDetails(override val resultsCount: Int) : ListItem() {
        override fun isMeasurable(): Boolean = false
    }

    data class CarDetails(val carModel: CarModel, override val resultsCount: Int) : ListItem() {
        override fun isMeasurable(): Boolean {
            // Measurability is decided entirely by the car model.
            return carModel.canPerformMeasurement()
        }
    }

    /**
     * optionalCarModel is null when cleanup was requested with an empty Optional.
     */
    data class CarDataToCleanUp(val optionalCarModel: CarModel?, val measurementsToCleanUp: List<MeasurementResultModel>)

    /**
     * Each option sets exactly one of the two flags and leaves the other null; both are passed
     * unchanged to getAllObservable.
     */
    sealed class SearchOption(val alphabetically: Boolean?, val byDate: Boolean?) {
        object DEFAULT : SearchOption(false, null)
        object ALPHABETICAL : SearchOption(true, null)
        object BY_DATE : SearchOption(null, false)
        object BY_DATE_DESCENDING : SearchOption(null, true)
    }

    private companion object {
        /**
         * Debounce window for search text, in milliseconds.
         */
        const val USER_INPUT_DELAY_MS = 300L
    }

}
