/*
 * Dialog fragment that registers one callback with a ConnectivityMonitor and one with a
 * FirmwareUpdater, then closes itself once either reports a qualifying state. Each callback sets a
 * flag on the dialog through a weak reference and calls notifyStateChanged. Once a flag is true
 * and the callbacks are still registered, that method removes both callbacks, calls
 * onConnectionRestored on the parent fragment and dismisses the dialog. onDestroyView also removes
 * the callbacks, so they are gone however the dialog ends. Cancelling asks the parent fragment to
 * retry.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.magicmotorsport.dynoroad.R
import io.github.florent37.shapeofview.ShapeOfView
import java.lang.ref.WeakReference

class NoInternetDialog : BaseViewBindingDialog<CardItemBinding>() {

    /**
     * The same instance that was registered with networkObserver, kept so clearListeners can
     * remove it; null once removed.
     */
    var networkCallback: ((Boolean) -> Unit)? = null

    var hasSignal = false

    var networkObserver: ConnectivityMonitor? = null

    /**
     * notifyStateChanged treats a non-null value as "callbacks still registered".
     */
    var connectivityListener: FirmwareUpdater.FirmwareUpdateCallback? = null

    var connectivityMonitor: FirmwareUpdater? = null

    var isDisconnected = false

    class SignalStrengthListener(dialog: NoInternetDialog) :
        FirmwareUpdateCallbackBase() {

        /**
         * A weak reference, so the registered callback doesn't keep the dialog reachable; once the
         * dialog is collected, events are dropped.
         */
        val dialogRef: WeakReference<NoInternetDialog> = WeakReference(dialog)

        override fun onStatsUpdated(
            distance: Float,
            speed: Float,
            slope: Int?,
            strength: Int,
            temperature: Float,
            flag: Boolean,
            mode: Int?
        ) {
            dialogRef.get()?.let {
                // Any positive strength counts: 0 leaves hasSignal false, and 1 or more sets it. A
                // later 0 sets it back to false.
                it.hasSignal = strength > 0
                notifyStateChanged(it)
            }
        }
    }

    class ConnectionStateCallback(dialog: NoInternetDialog) :
        (Boolean) -> Unit {

        val dialogRef: WeakReference<NoInternetDialog> = WeakReference(dialog)

        override fun invoke(isConnected: Boolean) {
            dialogRef.get()?.let {
                // Stores the inverse: a false report sets isDisconnected to true, which on its own
                // satisfies notifyStateChanged's flag test.
                it.isDisconnected = isConnected.not()
                notifyStateChanged(it)
            }
        }
    }

    interface NoInternetListener {
        fun onRetryRequested()
        fun onConnectionRestored()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        d.setCanceledOnTouchOutside(false)
        d.setOnKeyListener(DismissKeyListener(this))

        val montserratNormal = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val greyColor = ContextCompat.getColor(requireContext(), R.color.grey_dark)

        binding!!.subtitleView.text = SpannableBuilder()
            .append(this.getString(R.string.please_establish), SpanBuilder().withTypeface(montserratNormal).withColor(greyColor))
            .append(this.getString(R.string.internet_connection), SpanBuilder().withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold)).withColor(ContextCompat.getColor(requireContext(), R.color.red_main_2)))
            .append(
                this.getString(R.string.to_be_able_to_proceed_with_test),
                SpanBuilder().withTypeface(montserratNormal).withColor(greyColor)
            )
            .build()

        binding!!.titleView.setOnClickListener(
            NoInternetDialogClickListener(
                this
            )
        )

        // Both sources are dereferenced with !!, so they must be set before the dialog is created.
        networkObserver!!.addListener(ConnectionStateCallback(this)
            .also {
                // If an event arrives before connectivityMonitor's callback is stored,
                // connectivityListener is still null and notifyStateChanged does nothing, though
                // the flag stays set.
                networkCallback = it
            }
        )

        connectivityMonitor!!.addListener(SignalStrengthListener(this)
            .also {
                connectivityListener = it
            }
        )

        return d
    }

    override fun onDialogCancelled() {
        (parentFragment as? NoInternetListener)?.onRetryRequested()
    }

    fun clearListeners() {
        networkCallback?.let {
            // Removes the exact instance that was added; nulling the field makes a second call a
            // no-op for this source.
            networkObserver!!.removeListener(it)
            networkCallback = null
        }
        connectivityListener?.let {
            // This needs connectivityMonitor still set, so it has to run before clearPresenters
            // nulls it.
            connectivityMonitor!!.removeListener(it)
            connectivityListener = null
        }
        dialog?.setOnKeyListener(null)
    }

    override fun onDestroyView() {
        // Callbacks are removed here too, so a dialog closed any other way stops receiving events.
        clearListeners()
        binding?.titleView?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun clearPresenters() {
        networkObserver = null
        connectivityMonitor = null
        super.clearPresenters()
    }

    override fun createViewBinding(inflater: LayoutInflater): CardItemBinding {
        // Retry is the binding's title and the message its subtitle.
        val root = inflater.inflate(R.layout.dialog_no_internet, null, false)
        return CardItemBinding(root as ShapeOfView, root.findViewById(R.id.cl_content_container), root.findViewById(R.id.iv_icon),
            root.findViewById(R.id.tv_retry), root.findViewById(R.id.tv_instruction), root.findViewById(R.id.tv_warning),
            root.findViewById(R.id.tv_title))
    }

    companion object {
        fun notifyStateChanged(dialog: NoInternetDialog) {
            // Listeners are removed before the parent is notified and the dialog dismissed, so a
            // later callback cannot repeat this.
            // callbacks come posted: one already queued when the listeners were removed finds them gone
            if ((dialog.isDisconnected || dialog.hasSignal) && dialog.connectivityListener != null) {
                // Example: a stats update with strength 2 sets hasSignal while the callback is
                // still stored, so the listeners go, the parent hears onConnectionRestored, and
                // the dialog is dismissed.
                dialog.clearListeners()
                (dialog.parentFragment as? NoInternetListener)?.onConnectionRestored()
                dialog.dismiss()
            }
        }

        const val DEFAULT_VALUE = 0
    }
}
