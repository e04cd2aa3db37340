package unnamed

import android.app.Activity
import android.widget.Toast
import java.lang.ref.WeakReference
import java.util.Optional

/** The activity a calibration screen runs in, as StringConsumer posts to it: actions run on its main thread. */
class HostActivity(private val activity: Activity) {
    fun post(action: Runnable) = activity.runOnUiThread(action)
}

/** Shows a message of the calibration screen (StringConsumer), as the screen shows its failures. */
class FragmentStringAction(fragment: CalibrationMeasurementFragment, private val text: String) : Runnable {
    private val fragment = WeakReference(fragment)

    override fun run() {
        fragment.get()?.context?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
    }
}

/** The calibration screen's rpm readout (CalibrationRpmConsumer): each rpm goes to the speedometer. */
class CalibrationRpmView(private val speedometerViewModel: SpeedometerViewModel, private val autoCalibrating: Boolean) {
    fun setRpm(rpm: Int?) = speedometerViewModel.updateRpm(rpm, autoCalibrating)
}

/** The calibration screen's tie to the measurement state, made anew by ButtonsBinder each time the result buttons are bound. */
class MeasurementStateListener(fragment: CalibrationMeasurementFragment) {
    @JvmField val fragment = WeakReference(fragment)
}

/** The calibration screen's tie to the car chosen for it, made anew by CarSelectedAction for each choice. */
class CarSelectionHandler(fragment: CalibrationMeasurementFragment) {
    @JvmField val fragment = WeakReference(fragment)
}

/** Shows the last measurement's result panel again (SaveVehicleDataClickListener, for a measurement added to a car). */
class ShowChartCommand(fragment: CalibrationMeasurementFragment) : Runnable {
    private val fragment = WeakReference(fragment)

    override fun run() {
        fragment.get()?.takeIf { it.lastGetMeasureData != null }?.onViewCreatedMeasurementResultDelegate()
    }
}

/**
 * One reading of the older calibration loop (CalibrationCountdownFunction, CalibrationWaitAction): the vehicle speed
 * and the engine speed, each null when the device gave none.
 */
class CalibrationState(@JvmField val speed: Int?, @JvmField val engineSpeed: Int?) {
    /** The loop's state maker, handed to each step beside the current state. */
    class Builder
}

/** Hands the manual calibration page's data to its CalibrationTypeFragment (ManualLayoutBackPressHandler), as the fragment takes it itself. */
class ManualLayoutDataListener(parent: CalibrationTypeFragment) : PrepareManualCalibrationDataFragment.ManualCalibrationDataListener {
    private val parent = WeakReference(parent)

    override fun onManualCalibrationData(optionalManualCalibrationData: Optional<PrepareManualCalibrationDataFragment.ManualCalibrationData>) {
        parent.get()?.onManualCalibrationData(optionalManualCalibrationData)
    }
}

/** Once the settings list's overlay is shown (ViewClickListener2), the sensor calibration starts. */
class SettingsOverlayCallback(owner: SettingsFragment) : () -> Unit {
    private val owner = WeakReference(owner)

    override fun invoke() {
        owner.get()?.startCalibration()
    }
}
