/*
 * Shows a dialog during consecutive self-calibration, listens to an HwConnectionManager for
 * progress and reports the outcome to the parent fragment through CalibrationCallback.
 * calibrationController must be set before onCreateDialog, which dereferences it to register a
 * CalibrationProgressListener. That listener is removed either when calibration completes or in
 * onDestroyView, whichever comes first. Cancelling calls onCalibrationCancelled, and completion
 * calls onCalibrationComplete and then dismisses the dialog.
 */
package unnamed

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.magicmotorsport.dynoroad.R

import java.lang.ref.WeakReference

class ConsecutiveCalibrationDialogFragment : BaseDialogFragment<DialogConsecutiveSelfCalibrationBinding>() {

    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * Must be non-null from onCreateDialog until the listener is removed; clearPresenters sets it
     * to null.
     */
    var calibrationController: HwConnectionManager? = null

    /**
     * Holds the registered listener so that it is removed only once; null means none is
     * registered.
     */
    private var progressListener: HwConnectionManager.Listener? = null
    /**
     * Created on first access, which requires viewModelFactory to be non-null; it is scoped to
     * this fragment's viewModelStore.
     */
    val viewModel: SelfCalibrationViewModel by lazy {
        val factory = viewModelFactory!!
        ViewModelProvider(viewModelStore, factory).get(SelfCalibrationViewModel::class.java)
    }

    override fun createViewBinding2(inflater: LayoutInflater): DialogConsecutiveSelfCalibrationBinding =
            DialogConsecutiveSelfCalibrationBinding.inflate(inflater)

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the window's default background so only the bound layout is drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Touches outside do not close the dialog; key events go to DismissKeyListener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this))

        // Requires mViewBinding to be set by this point; the !! throws otherwise.
        with(mViewBinding!!) {
            // Animates size changes inside both containers, for example when buttons appear or
            // disappear.
            clWindowContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            clButtonsContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            cpvProgress.roundStrokeCap()
            flCancelContainer.setBackgroundResource(R.color.white)
            tvCancel.run {
                setTextColor(ResourcesCompat.getColor(resources, R.color.grey_middle_6, null))
                setBackgroundResource(R.drawable.transparent_to_red_main_ripple)
            }
            tvForceIt.setOnClickListener(ForceItClickListener(this@ConsecutiveCalibrationDialogFragment))
            tvCancel.setOnClickListener(CancelClickListener(this@ConsecutiveCalibrationDialogFragment))
        }

        // Registers the listener and remembers it so it can later be unregistered.
        calibrationController!!.addListener(CalibrationProgressListener(this).also { progressListener = it })
        return dialog
    }

    override fun onDialogCancelled() {
        // Only a parent implementing CalibrationCallback is told about cancellation; otherwise
        // nothing happens.
        when (parentFragment) {
            is CalibrationCallback -> (parentFragment as CalibrationCallback).onCalibrationCancelled()
        }
    }

    override fun onDestroyView() {
        // Skipped when completion has already unregistered the listener and set it to null.
        progressListener?.let {
            calibrationController!!.removeListener(it)
            progressListener = null
        }
        // Detaches the click listeners, which hold this fragment, from the views.
        mViewBinding?.tvForceIt?.setOnClickListener(null)
        mViewBinding?.tvCancel?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun clearPresenters() {
        calibrationController = null
        super.clearPresenters()
    }

    class CalibrationProgressListener(
            parent: ConsecutiveCalibrationDialogFragment
    ): HwConnectionListenerAdapter() {
        
        /**
         * The weak reference keeps the listener from holding the fragment alive; once the fragment
         * is collected, updates are ignored.
         */
        private val parentRef = WeakReference(parent)

        override fun onDataReceived(
                progressPercentage: Float,
                packetsPerSecond: Float,
                completionStatus: Int?,
                bufferEmptyPercentage: Int,
                speedPercentage: Float,
                isValueHigh: Boolean,
                errorResId: Int?
        ) {

            // Progress values are ignored here; only a non-null completionStatus, whatever its
            // value, ends the dialog. If the parent is not a CalibrationCallback, the dialog stays
            // open and the listener stays registered.
            parentRef.get()?.let { fragment ->
                completionStatus?.let {
                    (fragment.parentFragment as? CalibrationCallback)?.let { callback ->
                        callback.onCalibrationComplete()
                        // Unregistering before dismiss leaves progressListener null, so
                        // onDestroyView does not remove the listener a second time.
                        fragment.progressListener?.let {
                            fragment.calibrationController!!.removeListener(it)
                            fragment.progressListener = null
                        }
                        fragment.dismiss()
                    }
                }
            }
        }

    }

    interface CalibrationCallback {
        fun onCalibrationComplete()
        fun onCalibrationCancelled()

    }
}
