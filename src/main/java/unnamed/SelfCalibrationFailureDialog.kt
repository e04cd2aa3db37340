/*
 * Shows a dialog asking the user to stop the vehicle and turn off the engine before retrying
 * sensor calibration. Continue, Cancel and incoming device data report back to the parent fragment
 * through CalibrationCallback and then close the dialog. While the dialog lives, a listener is
 * registered on calibrationManager. clearPresenters unregisters it, and onDestroyView clears the
 * button handlers.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference

class SelfCalibrationFailureDialog : BaseViewBindingDialog<DialogCalibrationBinding>() {

    /**
     * The registered listener, kept so it can be removed exactly once; null means nothing is
     * registered.
     */
    var calibrationListener: HwConnectionManager.Listener? = null
    /**
     * Must be set before onCreateDialog runs, because the !! on it there throws otherwise.
     */
    var calibrationManager: HwConnectionManager? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog) {
            // The transparent window background lets the layout's own shape show; outside touches
            // do not close the dialog.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this@SelfCalibrationFailureDialog))
        }
        val montserratExtrabold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)
        val montserratSemiBold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val darkColor = ContextCompat.getColor(requireContext(), R.color.grey_dark)
        val redColor = ContextCompat.getColor(requireContext(), R.color.red_main_2)
        // The message is built from seven spans that alternate between dark semibold and red
        // extrabold, so the action phrases stand out in red.
        viewBinding!!.messageTextView.text = SpannableBuilder().apply {
            append(
                getString(R.string.please),
                SpanBuilder().withTypeface(montserratSemiBold).withColor(darkColor)
            )
            append(
                getString(R.string.stop_vehicle),
                SpanBuilder().withTypeface(montserratExtrabold).withColor(redColor)
            )
            append(
                getString(R.string.comma),
                SpanBuilder().withTypeface(montserratSemiBold).withColor(darkColor)
            )
            append(
                getString(R.string.turn_off_engine),
                SpanBuilder().withTypeface(montserratExtrabold).withColor(redColor)
            )
            append(
                getString(R.string.and_press_continue),
                SpanBuilder().withTypeface(montserratSemiBold).withColor(darkColor)
            )
            append(
                getString(R.string.to_proceed),
                SpanBuilder().withTypeface(montserratExtrabold).withColor(redColor)
            )
            append(
                getString(R.string.dot),
                SpanBuilder().withTypeface(montserratSemiBold).withColor(darkColor)
            )
        }.build()
        with(viewBinding!!.continueButton) {
            text = getString(R.string.continue_text)
            setOnClickListener {
                dismissWithTimeout()
            }
        }
        with(viewBinding!!.cancelButton) {
            text = getString(R.string.cancel)
            setOnClickListener {
                requestCancel()
            }
        }

        // The listener is stored in calibrationListener as it is added, so clearPresenters and the
        // listener itself can remove it later.
        calibrationManager!!.addListener(CalibrationStepListener(this).also { calibrationListener = it })

        return dialog
    }

    override fun createViewBinding2(inflater: LayoutInflater): DialogCalibrationBinding = DialogCalibrationBinding.inflate(inflater)

    /** Continue: the screen retries the sensors' calibration, and the dialog closes. */
    private fun dismissWithTimeout() {
        (parentFragment as? CalibrationCallback)?.onSelfCalibrationRetry()
        // The parent is asked to retry before dismissing; if the parent does not implement
        // CalibrationCallback, the dialog just closes.
        dismiss()
    }

    /** Cancel: the screen hears the calibration was cancelled, and the dialog closes. */
    private fun requestCancel() {
        (parentFragment as? CalibrationCallback)?.onSelfCalibrationCancelled()
        dismiss()
    }

    /**
     * This only notifies the parent and does not call dismiss itself.
     */
    override fun onDialogCancelled() {
        (parentFragment as? CalibrationCallback)?.onSelfCalibrationCancelled()
    }

    /**
     * The listener is removed first while calibrationManager is still set, then the manager is
     * released before the base cleanup runs.
     */
    override fun clearPresenters() {
        if (calibrationListener != null) {
            calibrationManager!!.removeListener(calibrationListener!!)
            calibrationListener = null
        }
        calibrationManager = null
        super.clearPresenters()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }

    /**
     * Button handlers are cleared so their lambdas do not keep this dialog reachable after its
     * view is gone.
     */
    override fun onDestroyView() {
        (viewBinding as? DialogCalibrationBinding)?.continueButton?.setOnClickListener(null)
        (viewBinding as? DialogCalibrationBinding)?.cancelButton?.setOnClickListener(null)
        super.onDestroyView()
    }

    class CalibrationStepListener(parent: SelfCalibrationFailureDialog) : HwConnectionListenerAdapter() {
        /**
         * A WeakReference does not keep the dialog from being garbage collected while the manager
         * still holds this listener.
         */
        val parentRef: WeakReference<SelfCalibrationFailureDialog> = WeakReference(parent)

        /**
         * Only data with a non-null current, and a parent fragment that implements
         * CalibrationCallback, closes the dialog; in that case the parent is told calibration was
         * cancelled.
         */
        override fun onDataReceived(atmosphericPressure: Float, ambientTemperature: Float, current: Int?, authorizationAttemptsLeft: Int, speed: Float, isStable: Boolean, configuration: Int?) {
            val parent = parentRef.get()
            if (parent != null && current != null) {
                val callback = parent.parentFragment as? CalibrationCallback
                if (callback != null) {
                    callback.onSelfCalibrationCancelled()
                    // The listener removes itself from the manager and clears the field so
                    // clearPresenters will not try to remove it again.
                    parent.calibrationListener?.let {
                        parent.calibrationManager!!.removeListener(it)
                        parent.calibrationListener = null
                    }
                    parent.dismiss()
                }
            }
        }
    }

    /**
     * The hosting fragment implements this, since the dialog reaches it only through
     * parentFragment.
     */
    interface CalibrationCallback {
        fun onSelfCalibrationSuccess()
        fun onSelfCalibrationCancelled()
        fun onSelfCalibrationRetry()
    }

}
