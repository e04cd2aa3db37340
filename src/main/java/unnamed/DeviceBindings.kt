/*
 * Holds view bindings for the device dialogs and the device settings screen. Each binding keeps
 * its layout's root plus the child views found by id through req. The inflate methods inflate a
 * layout and hand the result to the constructor or to bind, while the bind methods read the
 * children of a view that already exists. The settings screen nests bindings: each entry is bound
 * from its own subtree, so children that share an id in different entries stay apart.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.magicmotorsport.dynoroad.R
import io.github.florent37.shapeofview.ShapeOfView

// View bindings of the device dialogs, written by hand as the view-binding compiler would make them
// from the layouts named in each class.

/** res/layout/dialog_device_configuration_failed.xml: authorization failed for an unknown reason. */
class DeviceConfigurationFailedBinding(
    private val rootView: ShapeOfView,
    @JvmField val flCancelContainer: FrameLayout,
    @JvmField val tvInstruction: TextView,
    @JvmField val tvSupport: TextView,
    @JvmField val tvWarning: TextView
) : ViewBinding {
    /**
     * The override narrows the return type to ShapeOfView, so callers get the shaped root without
     * a cast.
     */
    override fun getRoot(): ShapeOfView = rootView

    companion object {
        /**
         * JvmStatic puts inflate on the class itself for Java callers, beside the Kotlin companion
         * call.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DeviceConfigurationFailedBinding {
            // Inflated with no parent and not attached. The root's layout_ attributes have nothing
            // to resolve against, and the view comes back detached.
            val view = inflater.inflate(R.layout.dialog_device_configuration_failed, null, false)
            // The cast throws ClassCastException if the layout's root is not a ShapeOfView; the
            // four children are looked up in the order the constructor takes them.
            return DeviceConfigurationFailedBinding(view as ShapeOfView, view.req(R.id.fl_cancel_container),
                view.req(R.id.tv_instruction), view.req(R.id.tv_support), view.req(R.id.tv_warning))
        }
    }
}

/** res/layout/dialog_device_configuration_failed_due_server.xml: authorization failed on the server. */
class DialogDeviceConfigurationFailedDueServerBinding(
    private val rootView: ShapeOfView,
    @JvmField val tvCancel: TextView,
    @JvmField val tvFailed: TextView
) : ViewBinding {
    /**
     * getRoot returns the same ShapeOfView the constructor received; the binding keeps no other
     * state.
     */
    override fun getRoot(): ShapeOfView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogDeviceConfigurationFailedDueServerBinding {
            val view = inflater.inflate(R.layout.dialog_device_configuration_failed_due_server, null, false)
            // Only the cancel and failed labels are bound, and the root is cast to ShapeOfView as
            // in the other dialogs.
            return DialogDeviceConfigurationFailedDueServerBinding(view as ShapeOfView, view.req(R.id.tv_cancel), view.req(R.id.tv_failed))
        }
    }
}

/** res/layout/dialog_measurement_device_not_detected_warning.xml */
class DialogMeasurementDeviceNotDetectedWarningBinding(
    private val rootView: ShapeOfView,
    @JvmField val clButtonsContainer: View,
    @JvmField val flCancelContainer: FrameLayout,
    @JvmField val flRetryContainer: FrameLayout,
    @JvmField val ivIcon: ImageView,
    @JvmField val tvCancel: TextView,
    @JvmField val tvInstruction: TextView,
    @JvmField val tvRetry: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvWarning: TextView
) : ViewBinding {
    /**
     * This binding has no inflate or bind of its own, so whoever builds it passes the root and all
     * nine child views.
     */
    override fun getRoot(): ShapeOfView = rootView
}

/** res/layout/dialog_sensors_failure.xml */
class SensorsFailureBinding(private val rootView: ShapeOfView, @JvmField val tvClose: TextView, @JvmField val tvMessage: TextView) :
    ViewBinding {
    override fun getRoot(): ShapeOfView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SensorsFailureBinding {
            val view = inflater.inflate(R.layout.dialog_sensors_failure, null, false)
            // The binding only finds views: it sets no text or listeners on them.
            return SensorsFailureBinding(view as ShapeOfView, view.req(R.id.tv_close), view.req(R.id.tv_message))
        }
    }
}

/** res/layout/dialog_fw_update_available.xml: a firmware is ready, continue or cancel. */
class FirmwareUpdateBinding(
    private val rootView: ShapeOfView,
    @JvmField val flCancelContainer: FrameLayout,
    @JvmField val flContinueContainer: FrameLayout,
    @JvmField val tvInstruction: TextView,
    @JvmField val tvNewFirmware: TextView
) : ViewBinding {
    override fun getRoot(): ShapeOfView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FirmwareUpdateBinding {
            // Unlike most dialog bindings here, the caller chooses the parent; with a non-null
            // parent the root's layout_ attributes are resolved against it.
            val view = inflater.inflate(R.layout.dialog_fw_update_available, parent, attachToParent)
            // Four children follow the root: the cancel and continue containers, then the
            // instruction and new-firmware labels.
            return FirmwareUpdateBinding(view as ShapeOfView, view.req(R.id.fl_cancel_container), view.req(R.id.fl_continue_container),
                view.req(R.id.tv_instruction), view.req(R.id.tv_new_firmware))
        }
    }
}

/** res/layout/dialog_fw_waiting_for_power_supply.xml */
class DialogFwWaitingForPowerSupplyBinding(
    private val rootView: ShapeOfView,
    @JvmField val cpvProgress: CircularProgressView,
    @JvmField val flCancelContainer: FrameLayout,
    @JvmField val tvMessage: TextView
) : ViewBinding {
    override fun getRoot(): ShapeOfView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogFwWaitingForPowerSupplyBinding {
            val view = inflater.inflate(R.layout.dialog_fw_waiting_for_power_supply, null, false)
            return DialogFwWaitingForPowerSupplyBinding(view as ShapeOfView, view.req(R.id.cpv_progress),
                view.req(R.id.fl_cancel_container), view.req(R.id.tv_message))
        }
    }
}

/** res/layout/dialog_fw_update.xml: the firmware update running, with its progress. */
class DialogFwUpdateBinding(
    private val rootView: ShapeOfView,
    @JvmField val cpvProgress: CircularProgressView,
    @JvmField val flCancelContainer: FrameLayout,
    @JvmField val tvMessage: TextView,
    @JvmField val tvProgress: TextView
) : ViewBinding {
    override fun getRoot(): ShapeOfView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogFwUpdateBinding {
            val view = inflater.inflate(R.layout.dialog_fw_update, null, false)
            // These are the same children as the waiting dialog plus tv_progress, looked up in
            // constructor order.
            return DialogFwUpdateBinding(view as ShapeOfView, view.req(R.id.cpv_progress), view.req(R.id.fl_cancel_container),
                view.req(R.id.tv_message), view.req(R.id.tv_progress))
        }
    }
}

/** res/layout/dialog_device_message.xml: a device message with one or two actions. */
class DialogDeviceMessageBinding(
    private val rootView: ShapeOfView,
    @JvmField val flCancelContainer: FrameLayout,
    @JvmField val flConfirmContainer: FrameLayout,
    @JvmField val tvCancel: TextView,
    @JvmField val tvConfirm: TextView,
    @JvmField val tvMessage: TextView,
    @JvmField val tvTitle: TextView
) : ViewBinding {
    override fun getRoot(): ShapeOfView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogDeviceMessageBinding {
            val view = inflater.inflate(R.layout.dialog_device_message, null, false)
            // Six children in constructor order: both action containers, their labels, then the
            // message and title.
            return DialogDeviceMessageBinding(view as ShapeOfView, view.req(R.id.fl_cancel_container), view.req(R.id.fl_confirm_container),
                view.req(R.id.tv_cancel), view.req(R.id.tv_confirm), view.req(R.id.tv_message), view.req(R.id.tv_title))
        }
    }
}

/** The name label of a device settings entry. */
class DeviceEntryNameBinding(@JvmField val tvName: TextView)

/** res/layout/view_device_settings_entry.xml */
class DeviceSettingsEntryBinding(
    private val rootView: View,
    @JvmField val entryName: DeviceEntryNameBinding,
    @JvmField val tvValue: TextView,
    @JvmField val ivArrow: ImageView,
    @JvmField val touchFeedback: View
) : ViewBinding {
    /**
     * The entry's root is a plain View, since these bindings bind an existing row rather than
     * inflate one.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Every lookup, tv_name included, searches only this entry's view, so several entries on
         * one screen each find their own children with the same ids.
         */
        @JvmStatic
        fun bind(view: View) = DeviceSettingsEntryBinding(view, DeviceEntryNameBinding(view.req(R.id.tv_name)), view.req(R.id.tv_value),
            view.req(R.id.iv_arrow), view.req(R.id.touch_feedback))
    }
}

/** res/layout/view_device_settings_toggle_entry.xml */
class DeviceSettingsToggleEntryBinding(
    private val rootView: View,
    @JvmField val entryName: DeviceEntryNameBinding,
    @JvmField val toggle: pl.zalroto.dynoroad.view.Toggle
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Shares DeviceEntryNameBinding with the plain entry, so both kinds expose the name label
         * as entryName.tvName.
         */
        @JvmStatic
        fun bind(view: View) = DeviceSettingsToggleEntryBinding(view, DeviceEntryNameBinding(view.req(R.id.tv_name)), view.req(R.id.toggle))
    }
}

/** res/layout/fragment_settings_device.xml: the device settings. */
class SettingsDeviceBinding(
    private val rootView: View,
    @JvmField val ibMenu: MenuBinding,
    @JvmField val clBluetoothMode: DeviceSettingsToggleEntryBinding,
    @JvmField val flHwSn: FrameLayout,
    @JvmField val clHwSn: DeviceSettingsEntryBinding,
    @JvmField val flHwVersion: FrameLayout,
    @JvmField val clHwVersion: DeviceSettingsEntryBinding,
    @JvmField val flUpdateHwFwWithEmbeddedBinary: FrameLayout,
    @JvmField val clUpdateHwFwWithEmbeddedBinary: DeviceSettingsEntryBinding,
    @JvmField val tvMore: TextView,
    @JvmField val flUpdateHwFw: FrameLayout,
    @JvmField val clUpdateHwFw: DeviceSettingsEntryBinding,
    @JvmField val flDisconnectDevice: FrameLayout,
    @JvmField val clDisconnectDevice: DeviceSettingsEntryBinding
) : ViewBinding {
    /**
     * Returns the view passed to bind, which for inflate is whatever LayoutInflater returned.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates and then delegates to bind, so an inflated screen and an existing view are
         * bound the same way.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings_device, parent, attachToParent))

        /**
         * Each entry binding, the toggle entry included, is built from the view under its cl_ id
         * and handed over beside its fl_ frame in constructor order.
         */
        @JvmStatic
        fun bind(view: View) = SettingsDeviceBinding(
            view,
            MenuBinding.bind(view.req(R.id.ib_menu)),
            DeviceSettingsToggleEntryBinding.bind(view.req(R.id.cl_bluetooth_mode)),
            view.req(R.id.fl_hw_sn),
            DeviceSettingsEntryBinding.bind(view.req(R.id.cl_hw_sn)),
            view.req(R.id.fl_hw_version),
            DeviceSettingsEntryBinding.bind(view.req(R.id.cl_hw_version)),
            view.req(R.id.fl_update_hw_fw_with_embedded_binary),
            DeviceSettingsEntryBinding.bind(view.req(R.id.cl_update_hw_fw_with_embedded_binary)),
            view.req(R.id.tv_more),
            view.req(R.id.fl_update_hw_fw),
            DeviceSettingsEntryBinding.bind(view.req(R.id.cl_update_hw_fw)),
            view.req(R.id.fl_disconnect_device),
            DeviceSettingsEntryBinding.bind(view.req(R.id.cl_disconnect_device))
        )
    }
}
