package unnamed

import android.content.res.Resources
import android.os.SystemClock
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Emitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional
import kotlin.math.PI
import kotlin.math.roundToInt
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel
import pl.zalroto.dynoroad.db.models.ResultSettingsModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * The calibration and measurement run on the device (CalibrationMeasurementFragment's view model,
 * activity scoped). Car data goes to the device first (car_data); an automatic calibration runs
 * start_calibration, counts the calibration duration down and reads the gear ratio from
 * stop_calibration. A measurement sends the car data with the calibrated gear and ratio, stops any
 * run and starts a new one, then follows the device's status (speed, from which the engine rpm is
 * computed through the gear ratio and wheel diameter) through its stages: minimal rpm reached,
 * acceleration started and finished (at least the minimal acceleration time), deceleration held
 * for the minimal deceleration time; then stop_measure, calculate (a refusal means braking was
 * detected) and get_measure give the result. Every device failure becomes a message
 * "calibration_failure_hw_communication. cause".
 */
open class CalibrationMeasurementViewModel(
    private val calibrationSettingsStoreFacade: CalibrationSettingsStoreFacade,
    private val calibrator: CommandViewModel,
    @JvmField val commandExecutorProvider: CommandExecutorProvider2,
    @JvmField val commandFactory: DriveRecordFactory,
    @JvmField val conditionAwaitingCommandExecutor: ConditionAwaitingCommandExecutor,
    private val countDown: CountDown,
    hwStore: HwStore,
    initCalibrationSpeedDiffRange: javax.inject.Provider<*>,
    logger: Logger,
    private val measurementSettingsStoreFacade: MeasurementSettingsStoreFacade,
    private val pendingMeasurementResultStoreFacade: PendingMeasurementResultStoreFacade,
    resources: Resources,
    @JvmField val resultSettingsStoreFacade: ResultSettingsStoreFacade,
    uiScheduler: Scheduler
) : BaseViewModel(Schedulers.io(), logger, resources, uiScheduler) {

    /** How the start of an automatic calibration went. */
    sealed class StartCalibrationResult {
        object Ready : StartCalibrationResult()
        // how the older calibration loop's wait ended (CalibrationWaitAction): held for the duration, stopped, or the speed drifted
        object Done : StartCalibrationResult()
        object Success : StartCalibrationResult()
        object ConstSpeedFailed : StartCalibrationResult()
        data class HwCommunicationFailed(val message: String) : StartCalibrationResult()
    }

    /**
     * The car data a calibration sends (CalibrationPairMapper, CarDataInitSubscriber), under the names those pieces
     * read: vehicle weight, wheel diameter, the gear (null: the calibration settings' default gear), transmission
     * and gear ratio, as prepareInitCarData takes them.
     */
    data class InitCarDataInput(
        @JvmField val primaryValue: Int, @JvmField val secondaryValue: Int, @JvmField val gear: Int?,
        @JvmField val additionalValue: Int, @JvmField val additionalOption: Float
    )

    /** The device's answer to car_data, as one InitCalibrationResult on the emitter (CarDataInitSubscriber). */
    class InitCarDataSuccessCallback(private val emitter: Emitter<InitCalibrationResult>) : (CarDataResult, Version, Int) -> Unit {
        override fun invoke(result: CarDataResult, version: Version, pingMs: Int) {
            emitter.onNext(if (result.retCode == 0) InitCalibrationResult.Success else InitCalibrationResult.HwCommunicationFailed("CarData(${result.retCode})"))
            emitter.onComplete()
        }
    }

    /** car_data could not be sent: the cause as a failed InitCalibrationResult (CarDataInitSubscriber). */
    class InitCarDataFailureCallback(private val emitter: Emitter<InitCalibrationResult>) : (String) -> Unit {
        override fun invoke(cause: String) {
            emitter.onNext(InitCalibrationResult.HwCommunicationFailed(cause))
            emitter.onComplete()
        }
    }

    /** How readying the device for a calibration went (the first-commit emitters EmitErrorFunction, CalibrationLambda). */
    sealed class InitCalibrationResult {
        object Success : InitCalibrationResult()
        data class HwCommunicationFailed(val message: String) : InitCalibrationResult()
    }

    /** How an automatic calibration ended: the device's gear ratio, or the device's failure. */
    sealed class CalibrationResult {
        data class Success(val gearRatio: Float) : CalibrationResult()
        data class HwCommunicationFailed(val exception: String) : CalibrationResult()
    }

    /** How waiting for the acceleration ended, as the first-commit filters read it: a deceleration found instead, with its error. */
    sealed class AwaitMeasurementAccelerationResult {
        object Success : AwaitMeasurementAccelerationResult()
        data class DecelerationFoundFailure(@JvmField val error: String) : AwaitMeasurementAccelerationResult()
    }

    /** A calibration start: automatic (the device computes the ratio) or manual (entered by the user). */
    data class CalibrationStartParams(@JvmField val calibrationType: CalibrationType) {
        enum class CalibrationType { Auto, Manual }
    }

    /** A measurement start: its mode, and the gear and gear ratio it runs with. */
    data class MeasurementStartParams(@JvmField val mode: Mode, @JvmField val index: Int?, @JvmField val value: Float?) {
        enum class Mode { Auto, Manual }
    }

    /** What the result panel shows, kept by the fragment to redraw it. */
    data class GetMeasureData(val getMeasure: GetMeasure, val resultSettings: ResultSettingsModel, val selectedDevice: HwModel, val maxSpeedKmh: Int)

    private val hwStoreFacade = HwStoreFacade(hwStore)
    /** The device and calibration settings of a calibration once the device is readied (CalibrationLambda). */
    @JvmField val calibrationStartedSubject: PublishSubject<Pair<HwModel, CalibrationSettingsModel>> = PublishSubject.create()
    /** The selected device (FieldSelectMapper hands it on). */
    @JvmField val selectedDeviceObservable: Observable<Optional<HwModel>> = hwStoreFacade.getFirstObservable()
    private val runDisposables = CompositeDisposable()
    /** The running calibration loop (CancelTaskRunnable cancels it). */
    @JvmField var mLastCalibrationLoopCommandExecutorHandle: ConnectionCommand.CancelToken? = null
    @JvmField var mLastMeasurementLoopCommandExecutorHandle: CommandDispatcher.Cancelable? = null

    /**
     * The older calibration loop's check that the speed is held (CalibrationCountdownFunction, CalibrationWaitAction): a
     * pair (baseline, current) is valid while their difference lies in the injected range (lowest, highest).
     */
    @JvmField val initCalibrationSpeedDiffValidator = Validator<Pair<Int, Int>> { pair ->
        @Suppress("UNCHECKED_CAST") val range = initCalibrationSpeedDiffRange.get() as Pair<Int, Int>
        Math.abs(pair.second - pair.first) in range.first..range.second
    }
    // the last calibration start's car data, to start it again (CalibrationWaitAction)
    @JvmField var mCalibrationLastTransmission = 0
    @JvmField var mCalibrationLastVehicleWeightKg = 0
    @JvmField var mCalibrationLastWheelDiameterMm = 0

    /** The gear each measurement is prepared with, for the run's acceleration card (MeasurementModule shares it). */
    @JvmField var runGear: io.reactivex.rxjava3.core.Observer<Int>? = null

    // car data kept from prepareInitCarData for the measurement and the rpm
    private var vehicleWeight = 0
    private var wheelDiameterMm = 0
    private var transmission = 0
    private var maxSpeedKmh = 0

    val forceStopMeasurementSubject: PublishSubject<Unit> = PublishSubject.create()
    val tryToWarnAgainstDataLossSubject: PublishSubject<Unit> = PublishSubject.create()

    private val initCarDataPreparedSuccessfullySubject = PublishSubject.create<Unit>()
    private val failedToInitCarDataSubject = PublishSubject.create<String>()
    private val prepareMeasurementResultToProceedSubject = PublishSubject.create<Unit>()
    private val prepareMeasurementResultToRepeatMeasurementSubject = PublishSubject.create<Pair<CarModel?, Int>>()
    private val calibrationInitiatedSuccessfullySubject = PublishSubject.create<Unit>()
    private val startCalibrationExecutedSubject = PublishSubject.create<Unit>()
    private val calibrationGearRatioCalculatedSubject = PublishSubject.create<Float>()
    private val startCalibrationFailedSubject = PublishSubject.create<String>()
    private val calibrationDurationCountdownChangedSubject = PublishSubject.create<Int>()
    @JvmField val calibrationRestartedSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val calibrationGearRatioCalculationFailedSubject = PublishSubject.create<String>()
    private val failedToPrepareMeasurementSubject = PublishSubject.create<String>()
    private val measurementPreparedSuccessfullySubject = PublishSubject.create<Unit>()
    private val failedToStartMeasureSubject = PublishSubject.create<String>()
    /** The device refused to start because it is not activated (ret 1): true for a measurement, false for a calibration. */
    private val deviceNotAuthorizedSubject = PublishSubject.create<Boolean>()
    private val measureStartedSuccessfullySubject = PublishSubject.create<Unit>()
    private val awaitMinimalRpmMeasurementSucceededSubject = PublishSubject.create<Unit>()
    private val awaitMinimalRpmMeasurementFailedSubject = PublishSubject.create<String>()
    private val awaitMeasurementAccelerationStartedSuccessfullySubject = PublishSubject.create<Unit>()
    private val awaitMeasurementAccelerationStartFailedSubject = PublishSubject.create<String>()
    private val awaitMeasurementAccelerationFailedAccelerationTimeNotReachedSubject = PublishSubject.create<Int>()
    private val awaitMeasurementAccelerationFailedAnotherErrorSubject = PublishSubject.create<String>()
    @JvmField val awaitMeasurementAccelerationFinishedSuccessfullySubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val measurementDecelerationDurationCountdownChangedSubject = PublishSubject.create<Int>()
    private val awaitMeasurementDecelerationStartedSuccessfullySubject = PublishSubject.create<Unit>()
    private val awaitMeasurementDecelerationStartFailedSubject = PublishSubject.create<String>()
    private val awaitMeasurementDecelerationFailedSubject = PublishSubject.create<String>()
    @JvmField val awaitMeasurementDecelerationFinishedSubject: PublishSubject<Unit> = PublishSubject.create()
    private val awaitMeasurementCalculatedSuccessfullySubject = PublishSubject.create<Unit>()
    private val awaitMeasurementCalculateFailedSubject = PublishSubject.create<Unit>()
    private val getMeasureSucceededSubject = PublishSubject.create<GetMeasureData>()
    private val getMeasureFailedSubject = PublishSubject.create<String>()
    private val measurementForceStoppedSubject = PublishSubject.create<Unit>()
    private val measurementRepetitionConfirmationRequiredSubject = PublishSubject.create<Unit>()
    private val measurementRepetitionConfirmationNotRequiredSubject = PublishSubject.create<Unit>()

    val initCarDataPreparedSuccessfullyObservable: Observable<Unit> = initCarDataPreparedSuccessfullySubject
    val failedToInitCarDataObservable: Observable<String> = failedToInitCarDataSubject
    /**
     * What the result screen chose: go on with the result (it is shown only for a saved run, so the run screen keeps
     * its saved state), or repeat the measurement; the save screen gives Repeat once the run is saved.
     */
    val measurementResultTypeSubject: PublishSubject<MeasurementResultType> = PublishSubject.create()
    /**
     * The result panel's latest state (a fresh result to save, or a saved one to repeat), given again to the run screen's
     * view made anew after the save and result screens (it was gone when the state changed). It belongs to one run
     * screen: a new one starts without it (clearResultPanel), so an earlier screen's saved run and car do not reach it.
     */
    private val resultPanelState: BehaviorSubject<Any> = BehaviorSubject.create<Any>().also { state ->
        Observable.merge(prepareMeasurementResultToProceedSubject, prepareMeasurementResultToRepeatMeasurementSubject,
            measurementResultTypeSubject.ofType(MeasurementResultType.Repeat::class.java).map { Pair(it.carModel, it.repeatIndex) })
            .subscribe(state)
    }

    /** A new run screen: no result panel yet (neither Unit nor a Pair, so neither observable below gives it). */
    fun clearResultPanel() = resultPanelState.onNext(Optional.empty<Unit>())
    val prepareMeasurementResultToProceedObservable: Observable<Unit> = resultPanelState.ofType(Unit::class.java)
    @Suppress("UNCHECKED_CAST")
    val prepareMeasurementResultToRepeatMeasurementObservable: Observable<Pair<CarModel?, Int>> =
        resultPanelState.ofType(Pair::class.java).map { it as Pair<CarModel?, Int> }
    val calibrationInitiatedSuccessfullyObservable: Observable<Unit> = calibrationInitiatedSuccessfullySubject
    val startCalibrationExecutedObservable: Observable<Unit> = startCalibrationExecutedSubject
    val calibrationGearRatioCalculatedObservable: Observable<Float> = calibrationGearRatioCalculatedSubject
    val startCalibrationFailedObservable: Observable<String> = startCalibrationFailedSubject
    val calibrationDurationCountdownChangedObservable: Observable<Int> = calibrationDurationCountdownChangedSubject
    val calibrationRestartedObservable: Observable<Unit> = calibrationRestartedSubject
    val calibrationGearRatioCalculationFailedObservable: Observable<String> = calibrationGearRatioCalculationFailedSubject
    val failedToPrepareMeasurementObservable: Observable<String> = failedToPrepareMeasurementSubject
    val measurementPreparedSuccessfullyObservable: Observable<Unit> = measurementPreparedSuccessfullySubject
    val failedToStartMeasureObservable: Observable<String> = failedToStartMeasureSubject
    val deviceNotAuthorizedObservable: Observable<Boolean> = deviceNotAuthorizedSubject
    val measureStartedSuccessfullyObservable: Observable<Unit> = measureStartedSuccessfullySubject
    val awaitMinimalRpmMeasurementSucceededObservable: Observable<Unit> = awaitMinimalRpmMeasurementSucceededSubject
    val awaitMinimalRpmMeasurementFailedObservable: Observable<String> = awaitMinimalRpmMeasurementFailedSubject
    val awaitMeasurementAccelerationStartedSuccessfullyObservable: Observable<Unit> = awaitMeasurementAccelerationStartedSuccessfullySubject
    val awaitMeasurementAccelerationStartFailedObservable: Observable<String> = awaitMeasurementAccelerationStartFailedSubject
    val awaitMeasurementAccelerationFailedAccelerationTimeNotReachedObservable: Observable<Int> = awaitMeasurementAccelerationFailedAccelerationTimeNotReachedSubject
    val awaitMeasurementAccelerationFailedAnotherErrorObservable: Observable<String> = awaitMeasurementAccelerationFailedAnotherErrorSubject
    val awaitMeasurementAccelerationFinishedSuccessfullyObservable: Observable<Unit> = awaitMeasurementAccelerationFinishedSuccessfullySubject
    val measurementDecelerationDurationCountdownChangedObservable: Observable<Int> = measurementDecelerationDurationCountdownChangedSubject
    val awaitMeasurementDecelerationStartedSuccessfullyObservable: Observable<Unit> = awaitMeasurementDecelerationStartedSuccessfullySubject
    val awaitMeasurementDecelerationStartFailedObservable: Observable<String> = awaitMeasurementDecelerationStartFailedSubject
    val awaitMeasurementDecelerationFailedObservable: Observable<String> = awaitMeasurementDecelerationFailedSubject
    val awaitMeasurementDecelerationFinishedSuccessfullyObservable: Observable<Unit> = awaitMeasurementDecelerationFinishedSubject
    val awaitMeasurementCalculatedSuccessfullyObservable: Observable<Unit> = awaitMeasurementCalculatedSuccessfullySubject
    val awaitMeasurementCalculateFailedObservable: Observable<Unit> = awaitMeasurementCalculateFailedSubject
    val getMeasureSucceededObservable: Observable<GetMeasureData> = getMeasureSucceededSubject
    val getMeasureFailedObservable: Observable<String> = getMeasureFailedSubject
    val measurementForceStoppedObservable: Observable<Unit> = measurementForceStoppedSubject
    val measurementRepetitionConfirmationRequiredObservable: Observable<Unit> = measurementRepetitionConfirmationRequiredSubject
    val measurementRepetitionConfirmationNotRequiredObservable: Observable<Unit> = measurementRepetitionConfirmationNotRequiredSubject

    /** The rpm the automatic calibration holds the engine at. */
    val engineSpeedStartingPointObservable: Observable<Int> =
        calibrationSettingsStoreFacade.getObservable().map { it.engineSpeedStartingPoint }

    init {
        forceStopMeasurementSubject
            .subscribe { forceStopMeasure() }
            .addTo(runDisposables)
        // The warning is asked for only while the settings want the repetition confirmed.
        tryToWarnAgainstDataLossSubject
            .switchMap { measurementSettingsStoreFacade.getObservable().take(1) }
            .subscribe { settings ->
                if (settings.getConfirmMeasurementRepetition()) {
                    measurementRepetitionConfirmationRequiredSubject.onNext(Unit)
                } else {
                    measurementRepetitionConfirmationNotRequiredSubject.onNext(Unit)
                }
            }
            .addTo(runDisposables)
    }

    private fun failure(cause: String) = resources.getString(R.string.calibration_failure_hw_communication) + ". " + cause

    /** The first device of the store, or the failure callback with "no device". */
    private fun withDevice(onFailure: (String) -> Unit, action: (HwModel) -> Unit) {
        hwStoreFacade.getFirstObservable().take(1)
            .observeOn(uiScheduler)
            .subscribe { optionalHwModel: Optional<HwModel> ->
                if (optionalHwModel.isPresent) action(optionalHwModel.get()) else onFailure(failure("no device"))
            }
            .addTo(runDisposables)
    }

    private fun <T> execute(address: String, command: PacketCommand<T>, onFailure: (String) -> Unit, onSuccess: (T) -> Unit) {
        commandExecutorProvider.get().execute(address, command, { reply, _, _ ->
            onSuccess(reply)
            Unit
        }, { cause ->
            onFailure(failure(cause))
            Unit
        }, command.name, null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> packet(command: PacketCommand<*>) = command as PacketCommand<T>

    private fun sendCarData(hwModel: HwModel, gearRatio: Float, gearNo: Int?, onFailure: (String) -> Unit, onSuccess: () -> Unit) {
        resultSettingsStoreFacade.getObservable().take(1)
            .observeOn(uiScheduler)
            .subscribe { resultSettings ->
                val command = CarDataPacket(vehicleWeight, wheelDiameterMm * 0.001f, gearNo ?: 0, gearRatio,
                    resultSettings.normalization ?: 0, transmission, null, null)
                execute(hwModel.address, packet<CarDataResult>(command), onFailure) { result ->
                    if (result.retCode == 0) onSuccess() else onFailure(failure("CarData(${result.retCode})"))
                }
            }
            .addTo(runDisposables)
    }

    /** Sends the car to the device; on success the calibration popup can be shown. */
    fun proceedWithMeasurementResult() = measurementResultTypeSubject.onNext(MeasurementResultType.Proceed)

    sealed class MeasurementResultType {
        object Proceed : MeasurementResultType()
        class Repeat(val carModel: CarModel?, val repeatIndex: Int) : MeasurementResultType()
    }

    fun prepareInitCarData(vehicleWeight: Int, wheelDiameter: Int, transmission: Int, gearRatio: Float, gearNo: Int?) {
        this.vehicleWeight = vehicleWeight
        this.wheelDiameterMm = wheelDiameter
        this.transmission = transmission
        withDevice(failedToInitCarDataSubject::onNext) { hwModel ->
            sendCarData(hwModel, gearRatio, gearNo, failedToInitCarDataSubject::onNext) {
                initCarDataPreparedSuccessfullySubject.onNext(Unit)
                calibrationInitiatedSuccessfullySubject.onNext(Unit)
            }
        }
    }

    /**
     * Engine rpm from the vehicle speed through the gear ratio and the wheel circumference:
     * rpm = v[km/h] · ratio · 60 / (3.6 · π · d[m]).
     */
    fun calculateRpm(speedKmh: Int, gearRatio: Float): Int =
        if (wheelDiameterMm == 0) 0 else (speedKmh * gearRatio * 60f / (3.6f * PI.toFloat() * wheelDiameterMm * 0.001f)).roundToInt()

    /**
     * Vehicle speed from the engine rpm through the gear ratio and the wheel circumference (calculateRpm the other way):
     * v[km/h] = rpm / ratio · c[m] · 60 / 1000.
     */
    fun calculateSpeed(gearRatio: Float, rpm: Int, wheelCircumferenceM: Float): Int =
        if (gearRatio == 0f) 0 else (rpm / gearRatio * wheelCircumferenceM * 60f / 1000f).roundToInt()

    /** Automatic calibration: the device holds the calibration rpm for the calibration duration. */
    fun onCalibrationStartInitiated(driveType: Int, vehicleWeight: Int, wheelDiameter: Int) {
        mCalibrationLastTransmission = driveType
        mCalibrationLastVehicleWeightKg = vehicleWeight
        mCalibrationLastWheelDiameterMm = wheelDiameter
        this.vehicleWeight = vehicleWeight
        this.wheelDiameterMm = wheelDiameter
        this.transmission = driveType
        calibrationSettingsStoreFacade.getObservable().take(1)
            .observeOn(uiScheduler)
            .subscribe { settings ->
                withDevice(startCalibrationFailedSubject::onNext) { hwModel ->
                    val start = CalibrationStartCommand(settings.engineSpeedStartingPoint, 2f, -1f, 0)
                    val startFailed: (String) -> Unit = { message ->
                        startCalibrationFailedSubject.onNext(CalibrationFailureMessageMapper(this).apply(StartCalibrationResult.HwCommunicationFailed(message)))
                    }
                    commandExecutorProvider.get().execute(hwModel.address, packet<CalibrationStartResult>(start), { result, _, _ ->
                        if (result.retCode == RET_NOT_AUTHORIZED) {
                            deviceNotAuthorizedSubject.onNext(false)
                        } else if (result.retCode != 0) {
                            startFailed("StartCalibration(${result.retCode})")
                        } else {
                            startCalibrationExecutedSubject.onNext(Unit)
                            awaitCalibrationDuration(hwModel, settings.calibrationDuration)
                        }
                    }, startFailed, start.name, null)
                }
            }
            .addTo(runDisposables)
    }

    private fun awaitCalibrationDuration(hwModel: HwModel, durationS: Int) {
        countDown.start(durationS)
            .doOnNext(calibrationDurationCountdownChangedSubject::onNext)
            .filter { it == 0 }
            .take(1)
            .subscribe {
                commandExecutorProvider.get().execute(hwModel.address, StopCalibrationCommand(), { stop, _, _ ->
                    calibrationGearRatioCalculatedSubject.onNext(stop.gearRatio)
                }, { cause ->
                    calibrationGearRatioCalculationFailedSubject.onNext(HwCommunicationFailedMapper(this).apply(CalibrationResult.HwCommunicationFailed(cause)))
                }, "stop_calibration", null)
            }
            .addTo(runDisposables)
    }

    /**
     * Sends the car data with the calibrated gear and ratio, then stops any run and starts a new one
     * and follows it.
     */
    fun prepareMeasurement(gear: Int, gearRatio: Float) {
        maxSpeedKmh = 0
        runGear?.onNext(gear)
        withDevice(failedToPrepareMeasurementSubject::onNext) { hwModel ->
            sendCarData(hwModel, gearRatio, gear, failedToPrepareMeasurementSubject::onNext) {
                measurementPreparedSuccessfullySubject.onNext(Unit)
                execute(hwModel.address, packet<StopMeasureResult>(StopMeasureResponseParser()), failedToStartMeasureSubject::onNext) {
                    execute(hwModel.address, MeasureParams(Short.MAX_VALUE.toFloat(), 0), failedToStartMeasureSubject::onNext) { started ->
                        if (started.retCode == RET_NOT_AUTHORIZED) {
                            deviceNotAuthorizedSubject.onNext(true)
                        } else if (started.retCode != 0) {
                            failedToStartMeasureSubject.onNext(failure("StartMeasure(${started.retCode})"))
                        } else {
                            measureStartedSuccessfullySubject.onNext(Unit)
                            measurementSettingsStoreFacade.getObservable().take(1)
                                .observeOn(uiScheduler)
                                .subscribe { settings -> awaitMinimalRpm(hwModel, gearRatio, settings) }
                                .addTo(runDisposables)
                        }
                    }
                }
            }
        }
    }

    private fun await(hwModel: HwModel, condition: (StatusPacket?, StatusPacket) -> Boolean, onFailure: (String) -> Unit, onSuccess: (StatusPacket) -> Unit) {
        mLastMeasurementLoopCommandExecutorHandle = conditionAwaitingCommandExecutor.execute({ last, status ->
            maxSpeedKmh = maxOf(maxSpeedKmh, status.speedKmh ?: 0)
            condition(last, status)
        }, hwModel.address, onSuccess) { onFailure(failure(it)) }
    }

    private fun awaitMinimalRpm(hwModel: HwModel, gearRatio: Float, settings: MeasurementSettingsModel) {
        await(hwModel, { _, status -> calculateRpm(status.speedKmh ?: 0, gearRatio) >= settings.getEngineSpeedStartingPoint() },
            awaitMinimalRpmMeasurementFailedSubject::onNext) { atMinimalRpm ->
            awaitMinimalRpmMeasurementSucceededSubject.onNext(Unit)
            val startSpeed = atMinimalRpm.speedKmh ?: 0
            await(hwModel, { _, status -> (status.speedKmh ?: 0) > startSpeed },
                awaitMeasurementAccelerationStartFailedSubject::onNext) {
                awaitMeasurementAccelerationStartedSuccessfullySubject.onNext(Unit)
                awaitAccelerationFinished(hwModel, settings)
            }
        }
    }

    /**
     * The acceleration ends when a deceleration is found (the speed falls: DecelerationFoundFailure); it must have
     * lasted the minimal time, counted on the clock the status polls run on (SystemClock).
     */
    private fun awaitAccelerationFinished(hwModel: HwModel, settings: MeasurementSettingsModel) {
        val startS = SystemClock.elapsedRealtime() / 1000L
        await(hwModel, { last, status -> last != null && (status.speedKmh ?: 0) < (last.speedKmh ?: 0) },
            awaitMeasurementAccelerationFailedAnotherErrorSubject::onNext) {
            if (SystemClock.elapsedRealtime() / 1000L - startS < settings.getMinimalAccelerationTime()) {
                forceStopMeasure(notify = false)
                awaitMeasurementAccelerationFailedAccelerationTimeNotReachedSubject.onNext(settings.getMinimalAccelerationTime())
            } else {
                awaitMeasurementAccelerationFinishedSuccessfullySubject.onNext(Unit)
                awaitDeceleration(hwModel, settings)
            }
        }
    }

    /**
     * The deceleration must go on for the minimal deceleration time, counted down each second; a
     * speed growing again fails it.
     */
    private fun awaitDeceleration(hwModel: HwModel, settings: MeasurementSettingsModel) {
        awaitMeasurementDecelerationStartedSuccessfullySubject.onNext(Unit)
        val countdown = countDown.start(settings.getMinimalDecelerationTime())
            .subscribe { secondsLeft ->
                measurementDecelerationDurationCountdownChangedSubject.onNext(secondsLeft)
                if (secondsLeft == 0) {
                    mLastMeasurementLoopCommandExecutorHandle?.cancel()
                    awaitMeasurementDecelerationFinishedSubject.onNext(Unit)
                    calculate(hwModel)
                }
            }
            .addTo(runDisposables)
        await(hwModel, { last, status -> last != null && (status.speedKmh ?: 0) > (last.speedKmh ?: 0) },
            { cause ->
                countdown.dispose()
                awaitMeasurementDecelerationStartFailedSubject.onNext(cause)
            }) {
            countdown.dispose()
            forceStopMeasure(notify = false)
            awaitMeasurementDecelerationFailedSubject.onNext(failure("deceleration interrupted"))
        }
    }

    private fun calculate(hwModel: HwModel) {
        execute(hwModel.address, packet<StopMeasureResult>(StopMeasureResponseParser()), getMeasureFailedSubject::onNext) {
            execute(hwModel.address, CalculatePacket(), getMeasureFailedSubject::onNext) { calculated ->
                if (calculated.retCode != 0) {
                    awaitMeasurementCalculateFailedSubject.onNext(Unit)
                } else {
                    awaitMeasurementCalculatedSuccessfullySubject.onNext(Unit)
                    getMeasure(hwModel)
                }
            }
        }
    }

    private fun getMeasure(hwModel: HwModel) {
        execute(hwModel.address, packet<GetMeasure>(MeasurePacketParser()), getMeasureFailedSubject::onNext) { getMeasure ->
            resultSettingsStoreFacade.getObservable().take(1)
                .observeOn(uiScheduler)
                .subscribe { resultSettings ->
                    getMeasureSucceededSubject.onNext(GetMeasureData(getMeasure, resultSettings, hwModel, maxSpeedKmh))
                    prepareMeasurementResultToProceedSubject.onNext(Unit)
                }
                .addTo(runDisposables)
        }
    }

    private fun forceStopMeasure(notify: Boolean = true) {
        mLastMeasurementLoopCommandExecutorHandle?.cancel()
        mLastMeasurementLoopCommandExecutorHandle = null
        withDevice({ if (notify) measurementForceStoppedSubject.onNext(Unit) }) { hwModel ->
            val done: (Any?) -> Unit = { if (notify) measurementForceStoppedSubject.onNext(Unit) }
            execute(hwModel.address, packet<StopMeasureResult>(StopMeasureResponseParser()), done, done)
        }
    }

    // Members the older run-screen lambdas read (SignalEmitter, ValueGetter, ResultGetter, StateUpdateAction,
    // HwModelEmitter, AccelerationFailureLogger, CalibrationDecelerationMapper); the running screen does not use them.
    @JvmField val resetSignal: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val extractCalibrationGearRatioSubject: PublishSubject<Unit> = PublishSubject.create()
    @JvmField var currentValue: Any? = null
    @JvmField var result: Any? = null

    /** Stops the run on [hwModel] (the device's stop_measure) and then calls [onStopped], whatever the device answered. */
    fun forceStopMeasure2(hwModel: HwModel, onStopped: () -> Unit) {
        mLastMeasurementLoopCommandExecutorHandle?.cancel()
        mLastMeasurementLoopCommandExecutorHandle = null
        val done: (Any?) -> Unit = { onStopped() }
        execute(hwModel.address, packet<StopMeasureResult>(StopMeasureResponseParser()), done, done)
    }

    /*
     * The older run's waits (MeasurementStarter, MeasurementSubscriber): conditions on the device's status, as
     * ConditionAwaitingCommandExecutor polls it, that report to the run's emitter; the running screen waits through await().
     */
    /** The acceleration ends when the speed falls: Success, or DecelerationFoundFailure before the minimal time. */
    class AwaitMeasurementAccelerationFinishedConditionBreak(private val vm: CalibrationMeasurementViewModel,
            private val emitter: Emitter<AwaitMeasurementAccelerationResult>, private val startS: Int,
            private val settings: MeasurementSettingsModel) : (StatusPacket?, StatusPacket) -> Boolean {
        override fun invoke(last: StatusPacket?, status: StatusPacket): Boolean {
            vm.maxSpeedKmh = maxOf(vm.maxSpeedKmh, status.speedKmh ?: 0)
            if (last == null || (status.speedKmh ?: 0) >= (last.speedKmh ?: 0)) return false
            emitter.onNext(if (nowInSeconds() - startS < settings.getMinimalAccelerationTime())
                AwaitMeasurementAccelerationResult.DecelerationFoundFailure(settings.getMinimalAccelerationTime().toString())
            else AwaitMeasurementAccelerationResult.Success)
            return true
        }
    }

    /** The deceleration's seconds left, each change emitted; done at 0, failed when the speed grows again. */
    class AwaitMeasurementDecelerationFinishedConditionBreak(private val vm: CalibrationMeasurementViewModel,
            private val emitter: Emitter<Int>, private val startS: Int,
            private val settings: MeasurementSettingsModel) : (StatusPacket?, StatusPacket) -> Boolean {
        private var lastLeft: Int? = null

        override fun invoke(last: StatusPacket?, status: StatusPacket): Boolean {
            if (last != null && (status.speedKmh ?: 0) > (last.speedKmh ?: 0)) {
                emitter.onError(IllegalStateException(vm.failure("deceleration interrupted")))
                return true
            }
            val left = maxOf(settings.getMinimalDecelerationTime() - (nowInSeconds() - startS), 0)
            if (left != lastLeft) emitter.onNext(left)
            lastLeft = left
            if (left == 0) emitter.onComplete()
            return left == 0
        }
    }

    /** The success callback of those waits: the condition has already reported to the emitter. */
    class AwaitMeasurementAccelerationFinishedDummySuccessCallback : (StatusPacket) -> Unit {
        override fun invoke(status: StatusPacket) = Unit
    }

    /** The failure callback of those waits: the status command's failure ends the run's stream. */
    class EmitterCallback(private val emitter: Emitter<*>) : (String) -> Unit {
        override fun invoke(cause: String) = emitter.onError(IllegalStateException(cause))
    }

    companion object {
        /** A start's return code from a device that is not activated. */
        const val RET_NOT_AUTHORIZED = 1

        /** forceStopMeasure2 in the shape of Kotlin's default-argument call ([mask] 2: no callback given). */
        @JvmStatic fun stopMeasurement(vm: CalibrationMeasurementViewModel, hwModel: HwModel, onStopped: (() -> Unit)?, mask: Int, marker: Any?) =
            vm.forceStopMeasure2(hwModel, onStopped ?: {})
    }

    /*
     * The older Rx pipeline's device steps (CalibrationSubscribe, CalibrationModelSource, MeasurementOnSubscribe) and
     * its start source (ResultMapper); the running screen runs the same commands through the callbacks above.
     */
    /** The selected device with the calibration settings, each time either changes. */
    @JvmField val selectedDeviceWithCalibrationSettingsObservable: Observable<Pair<Optional<HwModel>, CalibrationSettingsModel>> =
        Observable.combineLatest(selectedDeviceObservable, calibrationSettingsStoreFacade.getObservable()) { device, settings -> Pair(device, settings) }

    /** start_calibration with [settings] on [hwModel]: Ready, or HwCommunicationFailed with the device's answer. */
    fun startCalibration(hwModel: HwModel, settings: CalibrationSettingsModel, onResult: (StartCalibrationResult) -> Unit) {
        val start = CalibrationStartCommand(settings.engineSpeedStartingPoint, 2f, -1f, 0)
        commandExecutorProvider.get().execute(hwModel.address, packet<CalibrationStartResult>(start), { result, _, _ ->
            onResult(if (result.retCode != 0) StartCalibrationResult.HwCommunicationFailed("StartCalibration(${result.retCode})")
                else StartCalibrationResult.Ready)
        }, { cause -> onResult(StartCalibrationResult.HwCommunicationFailed(cause)) }, start.name, null)
    }

    /** stop_calibration on [hwModel]: the gear ratio the device worked out, or its failure. */
    fun stopCalibration(hwModel: HwModel, onResult: (CalibrationResult) -> Unit) {
        commandExecutorProvider.get().execute(hwModel.address, StopCalibrationCommand(), { stop, _, _ ->
            onResult(CalibrationResult.Success(stop.gearRatio))
        }, { cause -> onResult(CalibrationResult.HwCommunicationFailed(cause)) }, "stop_calibration", null)
    }

    /** Stops any run on [hwModel] and starts a new one: null once started, else the failure message. */
    fun startMeasure(hwModel: HwModel, onResult: (String?) -> Unit) {
        execute(hwModel.address, packet<StopMeasureResult>(StopMeasureResponseParser()), onResult) {
            execute(hwModel.address, MeasureParams(Short.MAX_VALUE.toFloat(), 0), onResult) { started ->
                onResult(if (started.retCode != 0) failure("StartMeasure(${started.retCode})") else null)
            }
        }
    }

    /** Stops the run on the device (StopRecordingConsumer), as leaving the screen does. */
    fun stopRecording() = forceStopMeasurementSubject.onNext(Unit)

    /** Stops following any run; the pending result of the last one is dropped. */
    fun resetMeasurement() {
        mLastMeasurementLoopCommandExecutorHandle?.cancel()
        mLastMeasurementLoopCommandExecutorHandle = null
        maxSpeedKmh = 0
    }

    override fun onCleared() {
        resetMeasurement()
        runDisposables.clear()
        super.onCleared()
    }
}
