package unnamed

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization

/** getIntOrDefault in the call form the measurement screens use. */
fun getIntOrDefault(bundle: Bundle?, key: String, defaultValueProvider: () -> Int): Int =
    bundle.getIntOrDefault(key, defaultValueProvider)

/** The correction standard's name as the backend and the reports write it. */
val Normalization.displayName: String
    get() = when (this) {
        Normalization.din70020 -> "DIN 70020"
        Normalization.ewg801269 -> "EWG 80/1269"
        Normalization.saeJ1349 -> "SAE J1349"
        Normalization.none -> "NONE"
    }

/** A HwConnectionManager.Listener whose callbacks do nothing until overridden. */
open class HwConnectionListenerAdapter : HwConnectionManager.Listener {
    override fun onDeviceNotDetected() {}

    override fun onDataReceived(atmosphericPressure: Float, ambientTemperature: Float, rpm: Int?, authorizationAttemptsLeft: Int, speed: Float, isStable: Boolean, configuration: Int?) {}

    override fun onDeviceConnected(address: String) {}

    override fun onDataLost() {}
}

/**
 * Polls the status of the first stored device at HwConnectionManager's polling interval while any
 * listener is registered, and hands the readings to the listeners: pressure, temperature, speed
 * (km/h, null when the device has none), the seconds its activation has left (0: not activated),
 * battery voltage, whether it is idle, and its flags. A failed poll is a data loss; no stored
 * device means the device is not detected.
 */
class HwStatusPoller(
    private val hwConnectionManager: HwConnectionManager,
    private val commandExecutorProvider: CommandExecutorProvider2,
    private val hwStoreFacade: HwStoreFacade,
    private val uiScheduler: Scheduler
) {
    private var pending = false

    val polling: Disposable = hwConnectionManager.pollingIntervalSubject
        .switchMap { intervalMs -> Observable.interval(intervalMs, TimeUnit.MILLISECONDS, uiScheduler) }
        .filter { hwConnectionManager.hasListeners() && !pending }
        .switchMap { hwStoreFacade.getFirstObservable().take(1) }
        .observeOn(uiScheduler)
        .subscribe { optionalHwModel ->
            if (!optionalHwModel.isPresent) {
                hwConnectionManager.onDeviceNotDetected()
            } else {
                pending = true
                @Suppress("UNCHECKED_CAST")
                commandExecutorProvider.get().execute(optionalHwModel.get().address, StatusPacketParser() as PacketCommand<StatusPacket>, { status, _, _ ->
                    pending = false
                    hwConnectionManager.onDataReceived(status.pressure, status.temperature, status.speedKmh, status.authExpireS,
                        status.batteryVoltage, status.state == StatusPacket.Kind.IDLE, status.flags)
                    Unit
                }, {
                    pending = false
                    hwConnectionManager.onDataLost()
                    Unit
                }, "hw_status_poll", { pending = false; Unit })
            }
        }
}

/**
 * Holds the check a cached reading must pass before it is shown (e.g. a finite pressure).
 */
class Function1Holder<T>(private val check: (T) -> Boolean) {
    fun hasCacheValue(value: T) = check(value)
}

/** Pages driven by code only: every touch is consumed. */
class DisabledTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent) = true
}

/** The blur overlay's hooks of the calibration screen: the pause button is not usable under it. */
fun CalibrationMeasurementFragment.onBlurOverlayShown() {
    (viewBinding as FragmentCalibrationMeasurementBinding?)?.ibPause?.touchFeedback?.isEnabled = false
}

fun CalibrationMeasurementFragment.onBlurOverlayHiding() {
    (viewBinding as FragmentCalibrationMeasurementBinding?)?.ibPause?.touchFeedback?.isEnabled = true
}
