/*
 * Shows a progress dialog while authorizing a device and reports the outcome to the parent
 * fragment through Callback, Callback2 or both. Success comes from the connection manager: a
 * weakly held ProgressListener waits for the first positive rpm. Failures come from view-model
 * streams, observed on uiScheduler and handled by consumer classes. The listener is registered in
 * onCreateDialog, removed in onStop and re-added in onStart, with controllerListener recording
 * whether one is registered. controller, viewModelFactory and uiScheduler must be set before
 * onCreateDialog, which dereferences them with !!.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import io.github.florent37.shapeofview.ShapeOfView
import io.reactivex.rxjava3.kotlin.addTo
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference

/**
 * Progress dialog shown while the device is being authorized.
 */
class AuthorizingDialogFragment : BaseViewBindingDialog<ViewBinding>() {
    
    /**
     * Must be non-null when onCreateDialog runs; after clearPresenters nulls it, onStart registers
     * nothing.
     */
    var controller: HwConnectionManager?  = null
    /**
     * Non-null only while a ProgressListener is registered, so onStart never adds a second one.
     */
    var controllerListener: HwConnectionManager.Listener? = null

    /**
     * Created on first access, which needs viewModelFactory to be non-null.
     */
    val viewModel: HwAuthStepsHolder by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(HwAuthStepsHolder::class.java)
    }

    interface Callback {
        fun onAuthorized()
        fun onAuthorizationFailed()
        fun onError()
        fun onCancelled()
        fun onRetry()
        fun getHeaderRes()
    }

    /**
     * Told when the backend refuses the device (not configured yet) or fails.
     */
    interface ConfigurationCallback {
        fun onDeviceNotConfigured()
        fun onAuthorizationFailedDueServer()
    }

    /** The calibration screen's side of the flow: each outcome, and the dialog closed. */
    interface Callback2 : ConfigurationCallback {
        fun onAuthorizationSucceeded()
        fun onAuthorizationFailedDueUnknownProblem()
        fun onAuthorizationTimeOut()
        fun onAuthorizingDismissed()
    }

    /**
     * Holds the fragment weakly so the manager's listener list does not keep it alive; once it is
     * collected, data events are ignored.
     */
    class ProgressListener(parent: AuthorizingDialogFragment) : HwConnectionListenerAdapter() {
        val parentRef = WeakReference(parent)
        override fun onDataReceived(distance: Float, speed: Float, gear: Int?, rpm: Int, torque: Float, isRunning: Boolean, gps: Int?) {
            val parent = parentRef.get()
            if (parent != null) {
                // The first positive rpm value reports success and closes the dialog
                if (rpm > 0) {
                    (parent.parentFragment as? Callback)?.let {
                        it.onAuthorized()
                        // Removing the listener before dismissing stops later samples from
                        // reporting success again.
                        parent.unregisterListeners()
                        parent.dismiss()
                    }
                    (parent.parentFragment as? Callback2)?.let {
                        it.onAuthorizationSucceeded()
                        parent.unregisterListeners()
                        parent.dismiss()
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog) {
            // Transparent window background leaves only the inflated shaped layout visible.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The cast holds only because createViewBinding always returns a ShapeProgressHolder.
            val bindingHolder: ShapeProgressHolder = viewBinding!! as ShapeProgressHolder
            bindingHolder.progressView.setRoundStrokeCap()
            // Outside touches cannot cancel the dialog; key presses go to DismissKeyListener
            // instead.
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DismissKeyListener(this@AuthorizingDialogFragment))
            controller!!.addListener(ProgressListener(this@AuthorizingDialogFragment).also { controllerListener = it })

            // Each stream is observed on uiScheduler so its consumer can touch views, and each
            // subscription joins disposables.
            viewModel
                    .deviceNotConfiguredYetObservable
                    .observeOn(uiScheduler!!)
                    .subscribe(NotConfiguredYetConsumer(this@AuthorizingDialogFragment))
                    .addTo(disposables)
            viewModel
                    .deviceConfigurationFailedDueServerObservable
                    .observeOn(uiScheduler!!)
                    .subscribe(NotConfiguredDueServerConsumer(this@AuthorizingDialogFragment))
                    .addTo(disposables)
            viewModel
                    .deviceConfigurationFailedDueUnexpectedProblemObservable
                    .observeOn(uiScheduler!!)
                    .subscribe(DialogDismissConsumer(this@AuthorizingDialogFragment))
                    .addTo(disposables)

            viewModel
                    .deviceConfigurationTimeOutObservable
                    .observeOn(uiScheduler!!)
                    .subscribe(ResumeConsumer(this@AuthorizingDialogFragment))
                    .addTo(disposables)

            return this
        }
    }

    /**
     * The layout is inflated with no parent, hence the InflateParams suppression; its root must be
     * a ShapeOfView, or the cast throws.
     */
    override fun createViewBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_authorizing, null, false)
        val progressView = view.findViewById<CircularProgressView>(R.id.cpv_progress)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cpv_progress)}")
        return ShapeProgressHolder(view as ShapeOfView, progressView)
    }

    /**
     * Notifies every callback interface the parent implements, and nobody if it implements
     * neither.
     */
    override fun onDialogCancelled() {
        (parentFragment as? Callback)?.onCancelled()
        (parentFragment as? Callback2)?.onAuthorizingDismissed()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }

    override fun clearPresenters() {
        controller = null
        super.clearPresenters()
    }

    /**
     * Running it again leaves the manager untouched, because controllerListener is already null
     * after the first call.
     */
    fun unregisterListeners() {
        controllerListener?.let {
            controller!!.removeListener(it)
            controllerListener = null
        }
        // Drops the key listener too, so keys stop reaching DismissKeyListener once the outcome is
        // handled.
        dialog?.setOnKeyListener(null)
    }

    /**
     * Restores what onStop removed; with controller null, the safe call skips its argument, so
     * controllerListener stays null.
     */
    override fun onStart() {
        super.onStart()
        if (controllerListener == null) {
            controller?.addListener(ProgressListener(this).also { controllerListener = it })
            dialog?.setOnKeyListener(DismissKeyListener(this))
        }
    }

    /**
     * Unregistering here means no rpm callbacks arrive while the fragment is stopped.
     */
    override fun onStop() {
        unregisterListeners()
        super.onStop()
    }
}
