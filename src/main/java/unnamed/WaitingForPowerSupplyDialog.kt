/*
 * Shows a dialog that waits until a connection monitor reports a connected power supply.
 * onCreateDialog builds a three-part styled message, wires the cancel container and registers a
 * PowerSupplyListener on powerSupplyMonitor. The first data event with isConnected unregisters
 * that listener. It then tells the parent fragment through Callback on the UI thread and closes
 * the dialog. onDestroyView removes the listener too, before the base class nulls the monitor, so
 * it is unregistered either way.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference

class DeviceFwUpdateAwaitingPowerSupplyDialogFragment : BaseViewBindingDialog<DialogFwWaitingForPowerSupplyBinding>() {

    /**
     * Must be set before onCreateDialog, which dereferences it with !!, and is nulled in
     * clearPresenters.
     */
    var powerSupplyMonitor: HwConnectionManager? = null

    /**
     * Non-null only while registered; both onDestroyView and PowerSupplyListener null it right
     * after removing it.
     */
    var monitorListener: HwConnectionManager.Listener? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calling super first creates and stores mViewBinding, which the lines below read.
        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)

        mViewBinding!!.cpvProgress.setRoundStrokeCap()
        val montserratSemiBold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val colorGreyDark = ContextCompat.getColor(requireContext(), R.color.grey_dark)
        val messageView = mViewBinding!!.tvMessage
        // The message is three spans in order: waiting_for and connection_dots share the semibold
        // grey_dark style, and power_supply sits between them in extrabold red_main_2.
        val message = SpannableBuilder()
        val waitingFor = getString(R.string.waiting_for)
        val waitingForStyle = SpanBuilder()
        waitingForStyle.withTypeface(montserratSemiBold)
        waitingForStyle.withColor(colorGreyDark)
        message.append(waitingFor, waitingForStyle)
        val powerSupply = getString(R.string.power_supply)
        val powerSupplyStyle = SpanBuilder()
        powerSupplyStyle.withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold))
        powerSupplyStyle.withColor(ContextCompat.getColor(requireContext(), R.color.red_main_2))
        message.append(powerSupply, powerSupplyStyle)
        val connectionDots = getString(R.string.connection_dots)
        val connectionDotsStyle = SpanBuilder()
        connectionDotsStyle.withTypeface(montserratSemiBold)
        connectionDotsStyle.withColor(colorGreyDark)
        message.append(connectionDots, connectionDotsStyle)
        messageView.setText(message.build())

        mViewBinding!!.flCancelContainer.setOnClickListener(CancelClickListener(this))

        powerSupplyMonitor!!.addListener(PowerSupplyListener(this).also { monitorListener = it })

        return dialog
    }

    override fun createViewBinding(inflater: LayoutInflater): DialogFwWaitingForPowerSupplyBinding {
        return DialogFwWaitingForPowerSupplyBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        if (monitorListener != null) {
            // Done before super.onDestroyView, which calls clearPresenters and nulls
            // powerSupplyMonitor.
            powerSupplyMonitor!!.removeListener(monitorListener!!)
            monitorListener = null
        }
        // Done before super nulls mViewBinding.
        mViewBinding!!.flCancelContainer.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * The base onDestroyView calls this after the listener has been removed above.
     */
    override fun clearPresenters() {
        powerSupplyMonitor = null
        super.clearPresenters()
    }

    interface Callback {
        fun onPowerSupplyAvailable()
    }

    /**
     * Weak reference, so the monitor's listener does not keep a destroyed fragment reachable.
     */
    class PowerSupplyListener(parent: DeviceFwUpdateAwaitingPowerSupplyDialogFragment) : HwConnectionListenerAdapter() {
        val parentRef: WeakReference<DeviceFwUpdateAwaitingPowerSupplyDialogFragment> = WeakReference(parent)

        override fun onDataReceived(
            soc: Float,
            advSpeed: Float,
            batt: Int?,
            buck: Int,
            boost: Float,
            isConnected: Boolean,
            cycles: Int?
        ) {
            // Events while not connected are ignored.
            if (isConnected) {
                val pp = parentRef.get()
                if (pp != null) {
                    // Unregistering runs on the calling thread, before the UI work is posted.
                    if (pp.monitorListener != null) {
                        pp.powerSupplyMonitor!!.removeListener(pp.monitorListener!!)
                        pp.monitorListener = null
                    }
                    // If the fragment is detached, activity is null and nothing is posted; the
                    // parent fragment must implement Callback or the cast throws
                    // ClassCastException.
                    pp.activity?.runOnUiThread {
                        (pp.parentFragment as Callback).onPowerSupplyAvailable()
                        pp.dismissInternal(false, false)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
