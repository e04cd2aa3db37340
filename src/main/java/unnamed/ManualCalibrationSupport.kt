/*
 * Supports the manual calibration data page and its calibration dialogs. An input filter caps
 * typed numbers. Rx consumers push the initial engine speed and the chosen speed unit into
 * PrepareManualCalibrationDataFragment. Click listeners hand a dialog's outcome to its parent
 * fragment and dismiss the dialog. View bindings inflate the dialog and page layouts. The
 * consumers touch the fragment's views: InitialEngineSpeedObserver throws if the view is gone,
 * while the unit consumers still set the multiplier and only skip the label. The listeners hold
 * their dialog weakly, so a click after it has been collected does nothing.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference

/** Accepts only typed numbers up to max (e.g. the vehicle speed input limit). */
class MaxValueInputFilter(private val max: Int) : InputFilter {
    /**
     * Android calls this before each edit, with source[start, end) about to replace dest[dstart,
     * dend); returning null keeps the edit, and returning "" drops the inserted text.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would read after the edit, so the limit is checked on the whole
        // number and not just on the typed characters; e.g. field "30" with "5" typed at the end
        // gives "305".
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        // An empty result is allowed, so the user can delete every digit.
        if (result.isEmpty()) return null
        // Anything that does not parse as an Int is refused, including a number too long for Int
        // such as "99999999999".
        val value = result.toIntOrNull() ?: return ""
        // With max 300, "305" is refused and "250" is kept; a value equal to max passes.
        return if (value <= max) null else ""
    }
}

/** Applies the initial engine speed to the manual data page, then lets the user pick another. */
class InitialEngineSpeedObserver(private val fragment: PrepareManualCalibrationDataFragment) : Consumer<Int> {
    override fun accept(initialEngineSpeed: Int) {
        fragment.setEngineSpeed(initialEngineSpeed)
        // The field gets its click handler only after the first engine speed has been applied, so
        // it already holds a starting value; viewBinding!! throws if the fragment's view is
        // already destroyed.
        fragment.viewBinding!!.tietEngineSpeedInput.setOnClickListener(PrepareManualCalibrationDataFragment.EngineSpeedClickedListener(fragment))
    }
}

/** The vehicle speed is typed in km/h. */
class KmhSpeedUnitsObserver(private val fragment: PrepareManualCalibrationDataFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        // A factor of 1 keeps the typed value in km/h; the label update is skipped when the view
        // is gone, but the multiplier is still set.
        fragment.vehicleSpeedMultiplier = 1f
        fragment.viewBinding?.tvVehicleSpeed?.text = fragment.getString(R.string.vehicle_speed_kmh)
    }
}

/** The vehicle speed is typed in mph and turned into km/h. */
class MphSpeedUnitsObserver(private val fragment: PrepareManualCalibrationDataFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        // The factor is the kilometres in one international mile, so 60 typed in mph stands for
        // about 96.56 km/h.
        fragment.vehicleSpeedMultiplier = KMH_PER_MPH
        fragment.viewBinding?.tvVehicleSpeed?.text = fragment.getString(R.string.vehicle_speed_mph)
    }

    companion object {
        const val KMH_PER_MPH = 1.609344f
    }
}

/** The gear dialog's OK: the picked gear goes to the screen that opened the dialog. */
class OkClickListener(dialog: CalibrationDefaultGearDialogFragment) : View.OnClickListener {
    /**
     * Held weakly so a listener left on a view does not keep a dismissed dialog in memory; once
     * the dialog is collected, a click does nothing.
     */
    private val dialogRef = WeakReference(dialog)

    override fun onClick(view: View) {
        // The gear reaches the parent only when the parent fragment implements Callback; the
        // dialog is dismissed either way.
        dialogRef.get()?.let { dialog ->
            (dialog.parentFragment as? CalibrationDefaultGearDialogFragment.Callback)?.onGearSelected(dialog.viewBinding.numberPicker.value)
            dialog.dismiss()
        }
    }
}

/** A dialog's cancel: the dialog reports its cancellation and closes. */
class CancelClickListener(dialog: DialogFragment) : View.OnClickListener {
    private val dialogRef = WeakReference(dialog)

    override fun onClick(view: View) {
        // Only BaseViewBindingDialog subclasses get onDialogCancelled; any other DialogFragment is
        // just dismissed.
        dialogRef.get()?.let { dialog ->
            (dialog as? BaseViewBindingDialog<*>)?.onDialogCancelled()
            dialog.dismiss()
        }
    }
}

/** dialog_calibration_gear: the gear picker with OK and cancel. */
class CalibrationGearBinding(private val rootView: View, val numberPicker: NumberPicker, val okContainer: View, val cancelContainer: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CalibrationGearBinding {
            // The caller's parent and attach flag go straight to the inflater, so the root is
            // added to parent only when attachToParent is true.
            val root = inflater.inflate(R.layout.dialog_calibration_gear, parent, attachToParent)
            return CalibrationGearBinding(root, root.findViewById(R.id.np_gear), root.findViewById(R.id.fl_ok_container), root.findViewById(R.id.fl_cancel_container))
        }
    }
}

/** fragment_prepare_manual_calibration_data: gear, engine speed and vehicle speed of a manual calibration. */
class FragmentPrepareManualCalibrationDataBinding(
    private val rootView: View,
    val clPrepareYourDataContainer: ConstraintLayout,
    @JvmField val tietGearInput: TextInputEditText,
    val tietEngineSpeedInput: TextInputEditText,
    val tietVehicleSpeedInput: TextInputEditText,
    val tvGear: TextView,
    val tvEngineSpeed: TextView,
    val tvVehicleSpeed: TextView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPrepareManualCalibrationDataBinding {
            val root = inflater.inflate(R.layout.fragment_prepare_manual_calibration_data, parent, attachToParent)
            return FragmentPrepareManualCalibrationDataBinding(root, root.findViewById(R.id.cl_prepare_your_data_container),
                root.findViewById(R.id.tiet_gear_input), root.findViewById(R.id.tiet_engine_speed_input), root.findViewById(R.id.tiet_vehicle_speed_input),
                root.findViewById(R.id.tv_gear), root.findViewById(R.id.tv_engine_speed), root.findViewById(R.id.tv_vehicle_speed))
        }
    }
}

/** The consecutive sensor calibration's "force it": the screen goes on as if the calibration completed. */
class ForceItClickListener(dialog: ConsecutiveCalibrationDialogFragment) : View.OnClickListener {
    private val dialogRef = WeakReference(dialog)

    override fun onClick(view: View) {
        // Completion is reported only when the parent fragment implements CalibrationCallback; the
        // dialog is dismissed in any case.
        dialogRef.get()?.let { dialog ->
            (dialog.parentFragment as? ConsecutiveCalibrationDialogFragment.CalibrationCallback)?.onCalibrationComplete()
            dialog.dismiss()
        }
    }
}

/** dialog_consecutive_self_calibration: the sensor calibration's progress, force-it and cancel. */
class DialogConsecutiveSelfCalibrationBinding(
    private val rootView: View,
    val clWindowContainer: ConstraintLayout,
    val clButtonsContainer: ConstraintLayout,
    val cpvProgress: com.github.rahatarmanahmed.cpv.CircularProgressView,
    val flCancelContainer: View,
    val tvCancel: TextView,
    val tvForceIt: TextView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogConsecutiveSelfCalibrationBinding {
            // Inflated without a parent, as dialog content, so the inflater gives the root no
            // LayoutParams from its XML layout_ attributes.
            val root = inflater.inflate(R.layout.dialog_consecutive_self_calibration, null, false)
            return DialogConsecutiveSelfCalibrationBinding(root, root.findViewById(R.id.cl_window_container), root.findViewById(R.id.cl_buttons_container),
                root.findViewById(R.id.cpv_progress), root.findViewById(R.id.fl_cancel_container), root.findViewById(R.id.tv_cancel), root.findViewById(R.id.tv_force_it))
        }
    }
}

/** dialog_self_calibration_failure: the instructions to stop and turn the engine off, continue and cancel. */
class DialogCalibrationBinding(private val rootView: View, val messageTextView: TextView, val continueButton: TextView, val cancelButton: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogCalibrationBinding {
            val root = inflater.inflate(R.layout.dialog_self_calibration_failure, null, false)
            // tv_confirm fills continueButton, and tv_cancel fills cancelButton.
            return DialogCalibrationBinding(root, root.findViewById(R.id.tv_message), root.findViewById(R.id.tv_confirm), root.findViewById(R.id.tv_cancel))
        }
    }
}

/** dialog_text_small: one message. */
class DialogTextSmallBinding(private val rootView: View, val tvMessage: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogTextSmallBinding {
            val root = inflater.inflate(R.layout.dialog_text_small, null, false)
            return DialogTextSmallBinding(root, root.findViewById(R.id.tv_message))
        }
    }
}
