package unnamed

import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel

/** A view model of the hosting activity, shared by every fragment of it. */
inline fun <reified VM : ViewModel> BaseHomeFragment<*>.activityLazyGlobalViewModel(): Lazy<VM> =
    lazy { ViewModelProvider(requireActivity(), viewModelFactory!!).get(VM::class.java) }

/**
 * The live speedometer: the device's speed (km/h, shown in the units of the measurement settings),
 * grey and "too slow" while an automatic calibration runs below the calibration's minimal speed,
 * the active gear, and the speed scale once the device reports.
 */
class SpeedometerViewModel(
    private val hwConnectionManager: HwConnectionManager,
    measurementSettingsStoreFacade: MeasurementSettingsStoreFacade
) : ViewModel() {

    val resetSubject: PublishSubject<Unit> = PublishSubject.create()
    val gearSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val speedKmhSubject = BehaviorSubject.createDefault(0)
    private val autoCalibratingSubject = BehaviorSubject.createDefault(false)
    private val clockSubject = BehaviorSubject.createDefault(0)
    private val reportingSubject = BehaviorSubject.createDefault(false)

    private val speedListener = object : HwConnectionListenerAdapter() {
        override fun onDataReceived(atmosphericPressure: Float, ambientTemperature: Float, rpm: Int?, authorizationAttemptsLeft: Int, speed: Float, isStable: Boolean, configuration: Int?) {
            // the third reading is the device's speed in km/h
            speedKmhSubject.onNext(rpm ?: 0)
        }

        override fun onDataLost() {
            speedKmhSubject.onNext(0)
        }
    }

    init {
        hwConnectionManager.addListener(speedListener)
    }

    /** A speed range (lowest, highest) the automatic calibration can run in: from MIN_CALIBRATION_SPEED_KMH up (NewRangeFilter). */
    @JvmField val rangeValidator = Validator<Pair<Int, Int>> { (lowest, _) -> lowest >= MIN_CALIBRATION_SPEED_KMH }

    private val tooSlowObservable: Observable<Boolean> =
        Observable.combineLatest(speedKmhSubject, autoCalibratingSubject) { speed, calibrating -> calibrating && speed < MIN_CALIBRATION_SPEED_KMH }

    val onSpeedKmhTextUpdatedObservable: Observable<Int> = Observable.merge(speedKmhSubject, resetSubject.map { 0 })

    val onSpeedKmhColorResUpdatedObservable: Observable<Int> =
        tooSlowObservable.map { tooSlow -> if (tooSlow) R.color.grey_middle_2 else android.R.color.white }.distinctUntilChanged()

    val onSpeedTooSlowVisibilityUpdatedObservable: Observable<Int> =
        tooSlowObservable.map { tooSlow -> if (tooSlow) View.VISIBLE else View.GONE }.distinctUntilChanged()

    val activeGearObservable: Observable<String> = gearSubject.map { it.toString() }

    /** The clock's centre moves down by a tenth of the screen for each second counted, to at most 0.9. */
    val onClockRatioUpdatedObservable: Observable<Float> = clockSubject.map { minOf(0.5f + it * 0.1f, 0.9f) }

    private val speedUnitsObservable: Observable<Int> = measurementSettingsStoreFacade.getObservable().map { it.getSpeedUnits() }

    val initWithKmhSpeedUnitsObservable: Observable<Unit> = speedUnitsObservable.filter { it != MeasurementSettingsModel.SU_MPH }.map { }

    val initWithMphSpeedUnitsObservable: Observable<Unit> = speedUnitsObservable.filter { it == MeasurementSettingsModel.SU_MPH }.map { }

    val onMeasurementsVisibilityChangedObservable: Observable<Int> =
        reportingSubject.map { reporting -> if (reporting) View.VISIBLE else View.GONE }.distinctUntilChanged()

    /** Sets the speedometer's state, its clock position (0: at rest, as after a calibration failure). */
    fun setState(state: Int) = updateClock(state)

    fun updateClock(value: Int) {
        clockSubject.onNext(value)
    }

    /** Shows a vehicle speed worked out on the phone (from the rpm) instead of the device's reading. */
    fun update(speedKmh: Int) = speedKmhSubject.onNext(speedKmh)

    /** Each device reading: whether an automatic calibration is running, and that the device reports. */
    fun updateRpm(rpm: Int?, autoCalibrating: Boolean) {
        autoCalibratingSubject.onNext(autoCalibrating)
        reportingSubject.onNext(rpm != null || speedKmhSubject.value!! > 0)
    }

    override fun onCleared() {
        hwConnectionManager.removeListener(speedListener)
        super.onCleared()
    }

    companion object {
        const val MIN_CALIBRATION_SPEED_KMH = 30
    }
}

/** The deceleration card: seconds left of the minimal deceleration time, and its progress bar. */
class MeasurementCardViewModel : BaseViewModel() {
    private val decelerationSecondsLeftSubject = BehaviorSubject.create<Int>()

    val measurementDecelerationDurationSecondsObservable: Observable<Int> = decelerationSecondsLeftSubject

    val measurementDecelerationDurationProgressVisibilityObservable: Observable<Int> =
        decelerationSecondsLeftSubject.map { View.VISIBLE }.startWithItem(View.GONE).distinctUntilChanged()

    fun updateMeasurementDecelerationDurationSecondsLeft(secondsLeft: Int) {
        decelerationSecondsLeftSubject.onNext(secondsLeft)
    }
}

/**
 * The measurement cards' and the data-loss dialog's view model: the starting rpm to reach, and the
 * "do not show again" choices of the measurement settings.
 */
class MeasurementViewModel(
    // a plain parameter: read as a private field from the rpm lambda, Kotlin 2.0 compiled a direct access refused at run time
    resources: Resources,
    private val measurementSettingsStoreFacade: MeasurementSettingsStoreFacade
) : BaseViewModel() {

    private val confirmMeasurementInterruptionDisabledSubject = PublishSubject.create<Unit>()

    val rpmObservable: Observable<String> = measurementSettingsStoreFacade.getObservable()
        .map { resources.getString(R.string.rpm_format, it.getEngineSpeedStartingPoint()) }

    val confirmMeasurementInterruptionDisabledObservable: Observable<Unit> = confirmMeasurementInterruptionDisabledSubject

    private fun saveSettings(change: (MeasurementSettingsModel) -> Unit) {
        measurementSettingsStoreFacade.getObservable().take(1)
            .switchMap { settings ->
                change(settings)
                measurementSettingsStoreFacade.saveObservable(settings)
            }
            .subscribe { confirmMeasurementInterruptionDisabledSubject.onNext(Unit) }
    }

    fun disableConfirmMeasurementAbort() = saveSettings { it.setConfirmMeasurementAbort(false) }

    fun disableConfirmMeasurementRepetition() = saveSettings { it.setConfirmMeasurementRepetition(false) }
}

/** The acceleration card: the gear the measurement runs in (the calibrated one, which the run's view model gives). */
class MeasurementCardMiddleViewModel2(
    resources: Resources,
    runGear: Observable<Int>
) : BaseViewModel() {
    val someGearObservable: Observable<String> = runGear
        .map { resources.getString(R.string.in_gear_format, it) }
}

/**
 * The measurement cards in the order of the run: 0 prepared (start), 1 minimal rpm reached,
 * 2 acceleration started, 3 acceleration finished (deceleration countdown).
 */
class MeasurementCardPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 4

    // The calibration's cards (TabPagerAdapter) stay in the same fragment manager under the pager's ids 0 and 1.
    override fun getItemId(position: Int) = position + 2L

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> MeasurementCardMiddleFragment1()
        1 -> MeasurementCardLeftFragment()
        2 -> MeasurementCardMiddleFragment2()
        else -> MeasurementCardRightFragment()
    }
}
