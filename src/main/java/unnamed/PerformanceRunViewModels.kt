package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.HwModel

/*
 * The view models of a performance run (PerformPerformanceFragment). Each talks to the first device of
 * the store through the executor of the Bluetooth mode in the settings: car_data and start_measure to
 * start, get_perf (type 1: seconds between two speeds, type 2: seconds from the start speed to a
 * distance, type 3: metres between two speeds; ret 1 while the run has not got there) to follow and
 * read the run, stop_measure to end it.
 */

/** Device access shared by the run's view models. */
abstract class PerformanceDeviceViewModel(
    private val commandExecutorProvider: CommandExecutorProvider2,
    private val hwStoreFacade: HwStoreFacade,
    protected val uiScheduler: Scheduler
) : BaseViewModel() {
    protected val runDisposables = CompositeDisposable()

    /** Bumped by cancel, so replies of a cancelled request are dropped. */
    private var generation = 0

    protected fun withDevice(onFailure: (String) -> Unit, action: (HwModel) -> Unit) {
        val requested = generation
        hwStoreFacade.getFirstObservable().take(1)
            .observeOn(uiScheduler)
            .subscribe { optionalHwModel ->
                if (requested != generation) return@subscribe
                if (optionalHwModel.isPresent) action(optionalHwModel.get()) else onFailure("no device")
            }
            .addTo(runDisposables)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> execute(address: String, command: PacketCommand<*>, onFailure: (String) -> Unit, onSuccess: (T) -> Unit) {
        val requested = generation
        commandExecutorProvider.get().execute(address, command as PacketCommand<T>, { reply, _, _ ->
            if (requested == generation) onSuccess(reply)
            Unit
        }, { cause ->
            if (requested == generation) onFailure(cause)
            Unit
        }, command.name, null)
    }

    /** Asks get_perf again every POLLING_INTERVAL_MS while the device answers "not reached yet". */
    protected fun awaitPerformance(address: String, packet: () -> PerformancePacket, onFailure: (String) -> Unit, onSuccess: (Float) -> Unit) {
        // read here, not in the lambda: Kotlin 2.0 compiles the lambda's read of this field as a direct access, refused at run time
        val scheduler = uiScheduler
        execute<PhaseResult>(address, packet(), onFailure) { result ->
            when (result) {
                is PhaseResult.Success -> onSuccess(result.value)
                is PhaseResult.Idle -> Completable.timer(POLLING_INTERVAL_MS, TimeUnit.MILLISECONDS, scheduler)
                    .subscribe { awaitPerformance(address, packet, onFailure, onSuccess) }
                    .addTo(runDisposables)
                else -> onFailure("get_perf failed")
            }
        }
    }

    /** Reads get_perf for each packet, in order; the times come back in the same order. */
    protected fun fetchAll(address: String, packets: List<PerformancePacket>, onFailure: (String) -> Unit, onSuccess: (List<Float>) -> Unit) {
        val times = ArrayList<Float>()
        fun next(index: Int) {
            if (index == packets.size) {
                onSuccess(times)
                return
            }
            // a speed checkpoint the run has not got to yet is asked again until it has
            awaitPerformance(address, { packets[index] }, onFailure) { time ->
                times.add(time)
                next(index + 1)
            }
        }
        next(0)
    }

    fun cancel() {
        generation++
        runDisposables.clear()
    }

    override fun onCleared() {
        cancel()
        super.onCleared()
    }

    companion object {
        const val POLLING_INTERVAL_MS = 200L
        const val SPEED_TO_SPEED = 1
        const val SPEED_TO_DISTANCE = 2
        const val DISTANCE_BETWEEN_SPEEDS = 3
        const val START_SPEED_KMH = 0.49f
    }
}

/** Start: the car's data to the device, then a new measurement (start_measure). */
class InitPerformanceViewModelProvider(
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val carDataSuppliedSuccessfullySubject = PublishSubject.create<Unit>()
    private val measurementStartedSuccessfullySubject = PublishSubject.create<Unit>()
    private val failedToPerformInitializationSubject = PublishSubject.create<String>()
    private val deviceNotAuthorizedSubject = PublishSubject.create<Unit>()

    val carDataSuppliedSuccessfullyObservable: Observable<Unit> = carDataSuppliedSuccessfullySubject
    val measurementStartedSuccessfullyObservable: Observable<Unit> = measurementStartedSuccessfullySubject
    val failedToPerformInitializationObservable: Observable<String> = failedToPerformInitializationSubject
    /** The device refused to start because it is not activated (ret 1). */
    val deviceNotAuthorizedObservable: Observable<Unit> = deviceNotAuthorizedSubject

    fun initPerformance(carModel: CarModel) {
        val failed: (String) -> Unit = failedToPerformInitializationSubject::onNext
        withDevice(failed) { hwModel ->
            val carData = CarDataPacket(carModel.massKg ?: 0, WheelDiameterSelector(carModel) / 1000f, carModel.gearNo ?: 0,
                carModel.gearRatio ?: 0f, 0, carModel.transmission ?: 0, null, null)
            execute<CarDataResult>(hwModel.address, carData, failed) { carDataResult ->
                if (carDataResult.retCode != 0) {
                    failed("CarData(${carDataResult.retCode})")
                    return@execute
                }
                carDataSuppliedSuccessfullySubject.onNext(Unit)
                // A run left over from before is ended first; its reply does not matter.
                execute<Any>(hwModel.address, StopMeasureResponseParser(), failed) {
                    execute<StartMeasureResult>(hwModel.address, MeasureParams(Short.MAX_VALUE.toFloat(), 0), failed) { started ->
                        when (started.retCode) {
                            0 -> measurementStartedSuccessfullySubject.onNext(Unit)
                            CalibrationMeasurementViewModel.RET_NOT_AUTHORIZED -> deviceNotAuthorizedSubject.onNext(Unit)
                            else -> failed("StartMeasure(${started.retCode})")
                        }
                    }
                }
            }
        }
    }
}

/** Waits until the run has covered the target distance; emits the seconds it took. */
class DistancePerformanceWatcherViewModelProvider(
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val accomplishedSubject = PublishSubject.create<Float>()
    private val failedSubject = PublishSubject.create<String>()

    val performanceAccomplishedSuccessfullyObservable: Observable<Float> = accomplishedSubject
    val failedToAccomplishPerformanceObservable: Observable<String> = failedSubject

    fun startMonitoring(targetDistanceM: Float) {
        withDevice(failedSubject::onNext) { hwModel ->
            awaitPerformance(hwModel.address, { PerformancePacket(SPEED_TO_DISTANCE, 1, START_SPEED_KMH, targetDistanceM) },
                failedSubject::onNext, accomplishedSubject::onNext)
        }
    }

    fun stopMonitoring() = cancel()
}

/** Waits until the run has gone from the checkpoint's start to its stop speed; emits the seconds it took. */
class SpeedPerformanceWatcherViewModelProvider(
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val accomplishedSubject = PublishSubject.create<Float>()
    private val failedSubject = PublishSubject.create<String>()

    val performanceAccomplishedSuccessfullyObservable: Observable<Float> = accomplishedSubject
    val failedToAccomplishPerformanceObservable: Observable<String> = failedSubject

    fun startMonitoring(checkPoint: SpeedRangeValue) {
        withDevice(failedSubject::onNext) { hwModel ->
            awaitPerformance(hwModel.address, { PerformancePacket(SPEED_TO_SPEED, 1, checkPoint.start, checkPoint.stop) },
                failedSubject::onNext, accomplishedSubject::onNext)
        }
    }

    fun stopMonitoring() = cancel()
}

/** Reads the seconds from the start speed to each distance checkpoint. */
class DistanceFetchViewModelProvider(
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val fetchedSubject = PublishSubject.create<List<Float>>()
    private val failedSubject = PublishSubject.create<String>()

    val intervalsFetchedSuccessfullyObservable: Observable<List<Float>> = fetchedSubject
    val failedToFetchIntervalsObservable: Observable<String> = failedSubject

    fun submitTargets(targetDistancesM: List<Float>) {
        withDevice(failedSubject::onNext) { hwModel ->
            fetchAll(hwModel.address, targetDistancesM.map { PerformancePacket(SPEED_TO_DISTANCE, 1, START_SPEED_KMH, it) },
                failedSubject::onNext, fetchedSubject::onNext)
        }
    }
}

/** Reads the seconds of each speed checkpoint. */
class SpeedFetchViewModelProvider(
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val fetchedSubject = PublishSubject.create<List<Float>>()
    private val failedSubject = PublishSubject.create<String>()

    val intervalsFetchedSuccessfullyObservable: Observable<List<Float>> = fetchedSubject
    val failedToFetchIntervalsObservable: Observable<String> = failedSubject

    fun submitTargets(checkPoints: List<SpeedRangeValue>) {
        withDevice(failedSubject::onNext) { hwModel ->
            fetchAll(hwModel.address, checkPoints.map { PerformancePacket(SPEED_TO_SPEED, 1, it.start, it.stop) },
                failedSubject::onNext, fetchedSubject::onNext)
        }
    }
}

/** The distance a speed test covered from its start to its stop speed (get_perf type 3: metres between two speeds). */
class FetchDistanceForSpeedViewModelProvider(
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val fetchedSubject = PublishSubject.create<Float>()
    private val failedSubject = PublishSubject.create<String>()

    val distanceFetchedSuccessfullyObservable: Observable<Float> = fetchedSubject
    val failedToFetchDistanceObservable: Observable<String> = failedSubject

    fun fetchDistance(checkPoint: SpeedRangeValue) {
        withDevice(failedSubject::onNext) { hwModel ->
            awaitPerformance(hwModel.address, { PerformancePacket(DISTANCE_BETWEEN_SPEEDS, 1, checkPoint.start, checkPoint.stop) },
                failedSubject::onNext, fetchedSubject::onNext)
        }
    }
}

/** Ends the run on the device (stop_measure). */
class StopMeasurementViewModelProvider(
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val closedSubject = PublishSubject.create<Unit>()
    private val failedSubject = PublishSubject.create<String>()

    val measurementClosedSuccessfullyObservable: Observable<Unit> = closedSubject
    val failedToCloseMeasurementObservable: Observable<String> = failedSubject

    fun stopMeasurement() {
        withDevice(failedSubject::onNext) { hwModel ->
            execute<StopMeasureResult>(hwModel.address, StopMeasureResponseParser(), failedSubject::onNext) {
                closedSubject.onNext(Unit)
            }
        }
    }
}

/** Watches the device while a run goes on: a status that is no longer measuring, or a lost link, interrupts it. */
class ActiveMeasurementWatcherViewModelProvider(
    private val conditionAwaitingCommandExecutor: ConditionAwaitingCommandExecutor,
    commandExecutorProvider: CommandExecutorProvider2,
    hwStoreFacade: HwStoreFacade,
    uiScheduler: Scheduler
) : PerformanceDeviceViewModel(commandExecutorProvider, hwStoreFacade, uiScheduler) {
    private val interruptedSubject = PublishSubject.create<Unit>()
    private var handle: CommandDispatcher.Cancelable? = null

    val measurementInterruptedUnexpectedlyObservable: Observable<Unit> = interruptedSubject

    fun startMonitoring() {
        stopMonitoring()
        withDevice({ interruptedSubject.onNext(Unit) }) { hwModel ->
            handle = conditionAwaitingCommandExecutor.execute({ _, status -> status.state != StatusPacket.Kind.RUN }, hwModel.address,
                { interruptedSubject.onNext(Unit) }, { interruptedSubject.onNext(Unit) })
        }
    }

    fun stopMonitoring() {
        handle?.cancel()
        handle = null
        cancel()
    }

    override fun onCleared() {
        stopMonitoring()
        super.onCleared()
    }
}
