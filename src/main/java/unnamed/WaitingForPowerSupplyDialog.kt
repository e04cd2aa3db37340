package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference

class DeviceFwUpdateAwaitingPowerSupplyDialogFragment : BaseViewBindingDialog<DialogFwWaitingForPowerSupplyBinding>() {

    var powerSupplyMonitor: FirmwareUpdater? = null

    var monitorListener: FirmwareUpdater.FirmwareUpdateCallback? = null

    @SuppressLint("InflateParams")
    override fun Y1(savedInstanceState: Bundle?): Dialog {
        val dialog = super.Y1(savedInstanceState)

        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside touches don't dismiss; the cancel container or back press must be used.
        dialog.setCanceledOnTouchOutside(false)

        setRoundStrokeCap(mViewBinding!!.cpvProgress)
        val montserratSemiBold = s7.c(F1(), R.font.montserrat_semibold)
        val colorGreyDark = k7.b(F1(), R.color.grey_dark)
        val messageView = mViewBinding!!.tvMessage
        // The message is three runs: waiting_for and connection_dots in semibold grey_dark, with
        // power_supply between them in extrabold red_main_2.
        val message = bv()
        val waitingFor = S0(R.string.waiting_for)
        val waitingForStyle = av()
        waitingForStyle.b(montserratSemiBold)
        waitingForStyle.a(colorGreyDark)
        message.a(waitingFor, waitingForStyle)
        val powerSupply = S0(R.string.power_supply)
        val powerSupplyStyle = av()
        powerSupplyStyle.b(s7.c(F1(), R.font.montserrat_extrabold))
        powerSupplyStyle.a(k7.b(F1(), R.color.red_main_2))
        message.a(powerSupply, powerSupplyStyle)
        val connectionDots = S0(R.string.connection_dots)
        val connectionDotsStyle = av()
        connectionDotsStyle.b(montserratSemiBold)
        connectionDotsStyle.a(colorGreyDark)
        message.a(connectionDots, connectionDotsStyle)
        messageView.setText(message.b())

        mViewBinding!!.flCancelContainer.setOnClickListener(CancelClickListener(this))

        // powerSupplyMonitor must be assigned before the dialog is created, or this throws. The
        // listener is kept in monitorListener so i1 or the listener itself can remove it.
        powerSupplyMonitor!!.addListener(PowerSupplyListener(this).also { monitorListener = it })

        return dialog
    }

    override fun createViewBinding(inflater: LayoutInflater): DialogFwWaitingForPowerSupplyBinding {
        return DialogFwWaitingForPowerSupplyBinding.inflate(inflater)
    }

    /**
     * Unregister before super.i1: it calls clearPresenters, which nulls powerSupplyMonitor, and it
     * nulls mViewBinding, so both !! here would throw afterwards.
     */
    override fun i1() {
        if (monitorListener != null) {
            powerSupplyMonitor!!.removeListener(monitorListener!!)
            monitorListener = null
        }
        mViewBinding!!.flCancelContainer.setOnClickListener(null)
        super.i1()
    }

    /**
     * Nulls the monitor in addition to the base fields.
     */
    override fun clearPresenters() {
        powerSupplyMonitor = null
        super.clearPresenters()
    }

    interface Callback {
        fun onPowerSupplyAvailable()
    }

    class PowerSupplyListener(parent: DeviceFwUpdateAwaitingPowerSupplyDialogFragment) : FirmwareUpdateCallbackBase() {
        /**
         * Held weakly so the monitor's reference to this listener does not keep the fragment
         * reachable.
         */
        val parentRef: WeakReference<DeviceFwUpdateAwaitingPowerSupplyDialogFragment> = WeakReference(parent)

        override fun onStatsUpdated(
            soc: Float,
            advSpeed: Float,
            batt: Int?,
            buck: Int,
            boost: Float,
            isConnected: Boolean,
            cycles: Int?
        ) {
            // Only connected updates act; the other stats are ignored.
            if (isConnected) {
                val pp = parentRef.get()
                if (pp != null) {
                    // Unregisters itself and clears monitorListener, so i1 later skips removal.
                    if (pp.monitorListener != null) {
                        pp.powerSupplyMonitor!!.removeListener(pp.monitorListener!!)
                        pp.monitorListener = null
                    }
                    // The host E must implement Callback, or the cast throws ClassCastException.
                    Thread(ActivityUiRunnable(pp) {
                        (pp.E as Callback).onPowerSupplyAvailable()
                        pp.X1(false, false)
                    }).start()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
