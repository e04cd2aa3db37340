/*
 * Shows a modal progress dialog for a recalculation run, driven by a view model taken from the
 * parent fragment. onCreateDialog sets up the binding and subscribes on the UI scheduler to four
 * view model streams: spinner, percentage, completion and failure. It then pushes an empty value
 * into recalculationProgressSubject. Every subscription is added to disposables. When the
 * arguments flag is false, a listener on connectionManager reports finished to the parent and
 * dismisses the dialog on data loss; connectionManager must be set before onCreateDialog in that
 * case.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import java.lang.ref.WeakReference

class MeasurementRecalculationDialogFragment :
    BaseViewBindingDialog<AnalysisMeasurementRecalculationBinding>() {

    // the view model is shared with the parent fragment
    private val viewModelLazy: Lazy<RecalculationViewModel> = lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory!!).get(RecalculationViewModel::class.java)
    }
    var connectionManager: HwConnectionManager? = null
    private var connectionListener: HwConnectionManager.Listener? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        viewBinding!!.apply {
            cpvProgress.setRoundStrokeCap()
        }
        // Outside taps cannot close the dialog, so cancelling goes through the cancel container or
        // the key listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this))
        viewBinding!!.flCancelContainer.setOnClickListener { onDialogCancelled() }

        getViewModel().indeterminateProgressObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                viewBinding!!.cpvProgress.run {
                    isIndeterminate = true
                    startAnimation()
                }
                viewBinding!!.tvProgress.visibility = View.GONE
            }
            .addTo(disposables)

        getViewModel().determinateProgressObservable
            .observeOn(uiScheduler!!)
            .subscribe { progress ->
                viewBinding!!.cpvProgress.run {
                    // Only the first percentage after a spinner phase stops the animation. Later
                    // values only move the bar, so a value of 40 sets the bar to 40f and formats
                    // 40 into the label.
                    if (isIndeterminate) {
                        isIndeterminate = false
                        stopAnimation()
                    }

                    setProgress(progress.toFloat())
                }

                viewBinding!!.tvProgress.run {
                    text = getString(R.string.some_percentage_format, progress)
                    visibility = View.VISIBLE
                }
            }
            .addTo(disposables)

        getViewModel().operationCompletedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                // Dismissing while allowing state loss lets completion close the dialog even after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
            .addTo(disposables)

        getViewModel().operationFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                dismissAllowingStateLoss()
            }
            .addTo(disposables)

        // getBoolean returns false for a missing key, so the listener is registered unless the
        // caller explicitly sets the flag.
        if (!requireArguments().getBoolean("ignore_hw_connection_failures_key")) {
            connectionListener = CallbackDismissTask(this).also { listener ->
                connectionManager!!.addListener(listener)
            }
        }

        // This runs only after all four subscriptions are in place.
        getViewModel().recalculationProgressSubject.onNext(Optional.empty())

        return dialog
    }

    override fun createViewBinding(inflater: LayoutInflater): AnalysisMeasurementRecalculationBinding {
        return AnalysisMeasurementRecalculationBinding.inflate(inflater)
    }

    /**
     * The safe cast means a parent that does not implement Callback gets no notification.
     */
    override fun onDialogCancelled() {
        (parentFragment as? Callback)?.onCancelClicked()
    }

    override fun onDestroyView() {
        // unregister the hardware connection listener, if one was added
        connectionListener?.let {
            connectionManager!!.removeListener(it)
            connectionListener = null
        }
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    fun isRetainedOnRecreate(): Boolean = false

    override fun clearPresenters() {
        // onDestroyView removes the listener through connectionManager, so it must run before this
        // reference is cleared while a listener is registered.
        connectionManager = null
        super.clearPresenters()
    }

    private fun getViewModel(): RecalculationViewModel = viewModelLazy.value

    interface Callback {
        fun onCancelClicked()
        fun onFinished()
    }

    class CallbackDismissTask(parent: MeasurementRecalculationDialogFragment) : HwConnectionListenerAdapter() {

        /**
         * The weak reference keeps the listener from holding the fragment. Once the fragment is
         * collected, onDataLost does nothing.
         */
        private val parentRef = WeakReference(parent)

        override fun onDataLost() {
            parentRef.get()?.let { parent ->
                (parent.parentFragment as Callback).onFinished()
                parent.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
