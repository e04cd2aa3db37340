/*
 * Builds the measurement screen's message dialogs on one shared layout and base class, plus
 * helpers that show three warning dialogs. MeasurementMessageBinding inflates
 * dialog_measurement_message and finds its title, message, confirm and cancel views.
 * MeasurementMessageDialog fills those views from the resource ids each subclass gives and wires
 * the two actions. Each subclass turns a confirm or a dismissal into a call on the owner that
 * callbackOwner returns, cast to the subclass's own listener interface, so an owner of another
 * type gets no call. The helper objects build a warning dialog, with a Bundle of arguments where
 * it needs one, and show it under a fixed tag.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R

/** dialog_measurement_message: a title, a message and up to two actions. */
class MeasurementMessageBinding(private val rootView: View, val tvTitle: TextView, val tvMessage: TextView, val tvConfirm: TextView, val tvCancel: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MeasurementMessageBinding {
            // Inflated with no parent and not attached, so the dialog receives the bare root view,
            // and any layout params on the root that need a parent are not applied.
            val root = inflater.inflate(R.layout.dialog_measurement_message, null, false)
            return MeasurementMessageBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_message),
                root.findViewById(R.id.tv_confirm), root.findViewById(R.id.tv_cancel))
        }
    }
}

/**
 * The device prompts of the measurement screen: a message with a confirm action, and a cancel
 * action when cancelRes is set; back or cancel is a dismissal. The screen that showed the dialog
 * hears the outcome.
 */
abstract class MeasurementMessageDialog : BaseViewBindingDialog<MeasurementMessageBinding>() {
    abstract val titleRes: Int
    abstract val messageRes: Int
    abstract val confirmRes: Int
    /**
     * Defaults to the plain cancel label. A subclass sets null to hide the cancel action, as
     * PostMeasurementInfoDialogFragment does, or sets another label, as
     * DeviceNotConfiguredDialogFragment does with exit.
     */
    open val cancelRes: Int? = R.string.cancel

    /**
     * The owner is whatever callbackOwner returns, possibly null. Each subclass casts it to its
     * own listener with as?, so a null or wrongly typed owner makes the callback do nothing.
     */
    abstract fun onConfirm(owner: Any?)
    abstract fun onDismissed(owner: Any?)

    override fun createViewBinding(inflater: LayoutInflater) = MeasurementMessageBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set on the fragment, so back presses and touches outside don't cancel the dialog by
        // themselves. Key events reach the listener set on the next line.
        isCancelable = false
        dialog.setOnKeyListener(DismissKeyListener(this))
        with(binding) {
            tvTitle.setText(titleRes)
            tvMessage.setText(messageRes)
            tvConfirm.setText(confirmRes)
            // The owner is told first and the dialog dismissed after, so the callback runs while
            // the dialog is still showing.
            tvConfirm.setOnClickListener {
                onConfirm(callbackOwner())
                dismiss()
            }
            // Copied to a local because an open property can't be smart-cast after a null check;
            // the getter is also read only once.
            val cancel = cancelRes
            if (cancel == null) {
                // GONE rather than invisible, so the cancel view takes no space. No click listener
                // is set, so confirm is the only action left.
                tvCancel.visibility = View.GONE
            } else {
                tvCancel.setText(cancel)
                // The cancel action and a cancellation both end in onDismissed, unless a subclass
                // overrides onDialogCancelled.
                tvCancel.setOnClickListener {
                    onDismissed(callbackOwner())
                    dismiss()
                }
            }
        }
        return dialog
    }

    /**
     * Unless a subclass overrides this, cancelling the dialog reports the same dismissal as
     * tapping the cancel action.
     */
    override fun onDialogCancelled() = onDismissed(callbackOwner())
}

class AuthorizationServerErrorDialogFragment : MeasurementMessageDialog() {
    /**
     * The retry method has the same name in all three authorization interfaces, so an owner
     * implementing all of them gets one onAuthorizationRetry from any of the three dialogs. Only
     * the dismissal methods tell the dialogs apart.
     */
    interface RetryListener {
        fun onAuthorizationRetry()
        fun onAuthorizationServerErrorDismissed()
    }

    override val titleRes = R.string.authorization_failed
    override val messageRes = R.string.authorization_failed_due_server
    override val confirmRes = R.string.try_again
    override fun onConfirm(owner: Any?) { (owner as? RetryListener)?.onAuthorizationRetry() }
    override fun onDismissed(owner: Any?) { (owner as? RetryListener)?.onAuthorizationServerErrorDismissed() }
}

class AuthorizationUnknownProblemDialogFragment : MeasurementMessageDialog() {
    interface Listener {
        fun onAuthorizationRetry()
        fun onAuthorizationUnknownProblemDismissed()
    }

    override val titleRes = R.string.authorization_failed
    override val messageRes = R.string.authorization_failed_due_unknown_problem
    override val confirmRes = R.string.try_again
    override fun onConfirm(owner: Any?) { (owner as? Listener)?.onAuthorizationRetry() }
    override fun onDismissed(owner: Any?) { (owner as? Listener)?.onAuthorizationUnknownProblemDismissed() }
}

class AuthorizationTimeOutDialogFragment : MeasurementMessageDialog() {
    interface Callback {
        fun onAuthorizationRetry()
        fun onAuthorizationTimeOutDismissed()
    }

    override val titleRes = R.string.authorization_failed
    override val messageRes = R.string.authorization_time_out
    override val confirmRes = R.string.try_again
    override fun onConfirm(owner: Any?) { (owner as? Callback)?.onAuthorizationRetry() }
    override fun onDismissed(owner: Any?) { (owner as? Callback)?.onAuthorizationTimeOutDismissed() }
}

class DeviceNotConfiguredDialogFragment : MeasurementMessageDialog() {
    /**
     * There are three outcomes here: confirm retries, the exit action calls onExitClicked, and a
     * cancellation calls onDeviceNotConfiguredDismissed.
     */
    interface DeviceNotConfiguredCallback {
        fun onDeviceConfigurationRetry()
        fun onDeviceNotConfiguredDismissed()
        fun onExitClicked()
    }

    override val titleRes = R.string.device_not_configured
    override val messageRes = R.string.device_not_configured_message
    override val confirmRes = R.string.try_again
    override val cancelRes = R.string.exit
    override fun onConfirm(owner: Any?) { (owner as? DeviceNotConfiguredCallback)?.onDeviceConfigurationRetry() }
    override fun onDismissed(owner: Any?) { (owner as? DeviceNotConfiguredCallback)?.onExitClicked() }
    /**
     * Overridden so that a cancellation skips onDismissed; otherwise it would be reported as a tap
     * on exit.
     */
    override fun onDialogCancelled() { (callbackOwner() as? DeviceNotConfiguredCallback)?.onDeviceNotConfiguredDismissed() }
}

class InitSelfCalibrationDialogFragment : MeasurementMessageDialog() {
    interface Callback {
        fun onSelfCalibrationRetry()
        fun onInitSelfCalibrationDismissed()
    }

    override val titleRes = R.string.self_calibration
    override val messageRes = R.string.self_calibration_required
    override val confirmRes = R.string.continue_
    /**
     * Shares onSelfCalibrationRetry with SelfCalibrationConsecutiveFailureDialog, so an owner
     * can't tell which of the two asked for the retry.
     */
    override fun onConfirm(owner: Any?) { (owner as? Callback)?.onSelfCalibrationRetry() }
    override fun onDismissed(owner: Any?) { (owner as? Callback)?.onInitSelfCalibrationDismissed() }
}

class SelfCalibrationConsecutiveFailureDialog : MeasurementMessageDialog() {
    interface Callback {
        fun onSelfCalibrationRetry()
        fun onSelfCalibrationConsecutiveFailureDismissed()
    }

    override val titleRes = R.string.self_calibration
    override val messageRes = R.string.self_calibration_failed_again
    override val confirmRes = R.string.try_again
    override fun onConfirm(owner: Any?) { (owner as? Callback)?.onSelfCalibrationRetry() }
    override fun onDismissed(owner: Any?) { (owner as? Callback)?.onSelfCalibrationConsecutiveFailureDismissed() }
}

/** What the measurement's figures mean: engine or wheel values, corrected to the standard shown. */
class PostMeasurementInfoDialogFragment : MeasurementMessageDialog() {
    override val titleRes = R.string.measurement_result_info
    override val messageRes = R.string.measurement_result_info_message
    override val confirmRes = R.string.confirm
    /**
     * A null value hides the cancel view. Both callbacks are empty, so confirming or cancelling
     * only closes the dialog.
     */
    override val cancelRes: Int? = null
    override fun onConfirm(owner: Any?) {}
    override fun onDismissed(owner: Any?) {}
}

/** Shows the speed change warning: the acceleration was shorter than the minimal acceleration time. */
object AccelerationWarningDialogFragmentHelper {
    fun show(fragmentManager: FragmentManager, minimalAccelerationTime: Int) = SpeedChangeWarningDialogFragment().apply {
        // A capacity of 4 matches the four entries put below. The minimal acceleration time goes
        // under time_key, beside the title, icon and instruction resource ids.
        arguments = Bundle(4).apply {
            putInt("title_res_key", R.string.minimal_acceleration_time_not_reached)
            putInt("time_key", minimalAccelerationTime)
            putInt("icon_res_key", R.drawable.pause_menu)
            putInt("instruction_res_key", R.string.accelerate_for_at_least_some_seconds)
        }
    }.show(fragmentManager, "speed_change_warning_dialog_tag")
}

/** Shows the braking warning: the device could not compute the run. */
object BreakingDetectedWarningDialogFragmentHelper {
    /**
     * Shown without arguments, under its own tag.
     */
    fun show(fragmentManager: FragmentManager) =
        BreakingDetectedDialogFragment().show(fragmentManager, "breaking_detected_warning_dialog_tag")
}

/** Shows the warning that repeating loses the measurement. */
object MeasurementLossWarningDialogFragmentHelper {
    fun show(fragmentManager: FragmentManager) = MeasurementLossWarningDialog().apply {
        // RepeatInterrupt is the only reason given here, put under the dialog's own
        // INTERRUPT_TYPE_KEY constant rather than a literal string.
        arguments = Bundle(1).apply { putParcelable(MeasurementLossWarningDialog.INTERRUPT_TYPE_KEY, MeasurementLossWarningDialog.InterruptReason.RepeatInterrupt) }
    }.show(fragmentManager, "measurement_loss_warning_dialog_tag")
}
