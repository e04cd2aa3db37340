/*
 * Builds a device settings screen that shows the connected device's serial number and firmware
 * version, a two-state Bluetooth mode toggle, firmware update entries and a disconnect entry, all
 * driven by a DeviceSettingsViewModel through RxJava streams observed on the UI scheduler.
 * FirmwareUpdater events arrive through FirmwareUpdateTag, which holds the fragment only weakly.
 * That listener shows or hides entries and records the device address and the embedded firmware
 * details. An update starts in one of two ways, from a file picked in onActivityResult or from the
 * embedded binary in onPowerSupplyAvailable, and both end in a DeviceFwUpdateDialogFragment shown
 * under one tag. The updater listener is registered in onViewCreated and removed in
 * clearReferences, or in onDetach if it is still held.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import unnamed.FirmwareUpdater.FirmwareDetails

class SettingsDeviceFragment : BaseDeviceFragment<SettingsDeviceBinding>(), DeviceFwUpdateDialogFragment.Callback,
    DeviceFwUpdateAwaitingPowerSupplyDialogFragment.Callback, DeviceFwUpdateAvailableDialogFragment.FirmwareUpdateListener {

    companion object {
        const val NO_VALUE = 0

        /**
         * Request code checked in onActivityResult; only a result carrying this code together with
         * RESULT_OK starts a file-based update.
         */
        private const val FW_FILE_SELECTION_CODE = 583

        /**
         * Argument keys for the update dialog's bundle: ADDRESS always goes in, plus FW_DATA for
         * the embedded binary or FW_FILE for a picked file, never both.
         */
        private const val ADDRESS = "address_key"
        private const val FW_DATA = "fw_data_key"
        private const val FW_FILE = "fw_file_key"

        /**
         * Tags under which the update dialog and the power supply dialog are shown in
         * childFragmentManager.
         */
        private const val FW_UPDATE_DIALOG_TAG = "device_fw_update_dialog_tag"
        private const val AWAITING_POWER_SUPPLY_DIALOG_TAG = "device_fw_update_awaiting_power_supply_dialog_tag"
    }

    /**
     * Set from outside this class; if it is null when onViewCreated runs, no update listener is
     * registered and firmwareUpdateCallback stays null.
     */
    internal var firmwareUpdater: FirmwareUpdater? = null
    /**
     * The registered listener, kept so that the same instance can later be removed in
     * clearReferences or onDetach.
     */
    internal var firmwareUpdateCallback: FirmwareUpdater.Listener? = null
    /**
     * Written by showHwAttributes and showEmbeddedBinaryOption; onActivityResult and
     * onPowerSupplyAvailable both require it to be non-null.
     */
    internal var deviceAddress: String? = null
    /**
     * Set when the updater reports an available or optional update; its fwData is the embedded
     * binary that onPowerSupplyAvailable sends.
     */
    var firmwareDetails: FirmwareDetails? = null
    /**
     * firmwareData and firmwareFile record the source of the last started update; each start sets
     * one of them and nulls the other.
     */
    internal var firmwareData: String? = null
    internal var firmwareFile: Uri? = null
    /**
     * Created on first access, so viewModelFactory must be set before onStart, onViewCreated or
     * any callback that touches the view model.
     */
    val mViewModel: DeviceSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(DeviceSettingsViewModel::class.java)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsDeviceBinding =
        SettingsDeviceBinding.inflate(inflater, container, false)

    override fun getLogTag() = "SettingsDeviceFragment"

    override fun onStart() {
        super.onStart()
        // The toggle stays hidden until the first mode value arrives; refreshBluetoothModeSwitch
        // makes it visible again.
        viewBinding!!.clBluetoothMode.toggle.visibility = View.GONE
        // Disposed at onStop through stopDisposables, so a new subscription is made on every
        // onStart.
        mViewModel.bluetoothModeObservable
                .observeOn(mUiScheduler!!)
                .subscribe(::refreshBluetoothModeSwitch)
                .addTo(stopDisposables)
    }

    /**
     * Forwards FirmwareUpdater events to the fragment through a WeakReference, so a registered
     * listener does not keep a destroyed fragment alive; every handler does nothing once the
     * fragment is gone.
     */
    internal class FirmwareUpdateTag(parent: SettingsDeviceFragment) : FirmwareUpdateCallbackBase() {

        private val parentRef = WeakReference(parent)

        override fun onStarted() {
            val re = parentRef.get()
            re?.hideFwUpdateViews()
        }

        /**
         * A check start and a required update both ask the view model for fresh hardware
         * attributes, which arrive at showHwAttributes.
         */
        override fun onFwCheckStarted(address: String) {
            val re = parentRef.get()
            re?.mViewModel?.hwAttributesTriggerSubject?.onNext(Unit)
        }

        override fun onFwCheckFinished() {
            val tt = parentRef.get()

            // Only the More label and the disconnect entry are shown here; the serial and version
            // rows come from showHwAttributes.
            val moreLabel = tt?.viewBinding?.tvMore
            moreLabel?.visibility = View.VISIBLE

            val disconnectEntry = tt?.viewBinding?.flDisconnectDevice
            disconnectEntry?.visibility = View.VISIBLE
        }

        /**
         * Available and optional updates are handled alike: both offer the embedded binary entry.
         */
        override fun onFwUpdateAvailable(address: String, fwDetails: FirmwareDetails) {
            showEmbeddedBinaryOption(address, fwDetails)
        }

        override fun onFwUpdateOptional(address: String, fwDetails: FirmwareDetails) {
            showEmbeddedBinaryOption(address, fwDetails)
        }

        override fun onFwUpdateRequired(address: String) {
            val re = parentRef.get()
            re?.mViewModel?.hwAttributesTriggerSubject?.onNext(Unit)
        }

        /**
         * Leaves this screen by popping one back step once the device reports ready.
         */
        override fun onDeviceReady() {
            val re = parentRef.get()
            re?.popBackSteps(1)
        }

        /**
         * Stores the address and details that onPowerSupplyAvailable needs later, then shows the
         * embedded binary entry with a red title and an Update label; clicks on it go to
         * FirmwareVersionClickListener.
         */
        private fun showEmbeddedBinaryOption(address: String, fwDetails: FirmwareDetails) {
            val re = parentRef.get()
            if (re == null)
                return

            re.deviceAddress = address
            re.firmwareDetails = fwDetails

            re.viewBinding?.flUpdateHwFwWithEmbeddedBinary?.visibility = View.VISIBLE

            val incUpdateWithEmbedded = re.viewBinding?.clUpdateHwFwWithEmbeddedBinary
            if (incUpdateWithEmbedded != null) {
                incUpdateWithEmbedded.entryName.tvName.run {
                    text = re.getString(R.string.update_device_firmware_using_embedded_binary)
                    setTextColor(ResourcesCompat.getColor(resources, R.color.red_main_2, null))
                }
                incUpdateWithEmbedded.tvValue.run {
                    typeface = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                    text = re.getString(R.string.update)
                }
                incUpdateWithEmbedded.touchFeedback.setOnClickListener(FirmwareVersionClickListener(re))
            }
        }
    }

    /**
     * Toggle listener. Both handlers clear the progress bar and reset the device rows, which also
     * requests a disconnect, then push the new mode to the view model: 1 when switched on, 0 when
     * switched off.
     */
    private class BluetoothModeTag(parent: SettingsDeviceFragment) : DeviceTag(parent) {

        override fun onSwitchedOn() {
            val re = parentRef.get() as? SettingsDeviceFragment

            if (re == null)
                return

            re.hideBigBlockingProgressBar()
            re.resetFwUpdateViews()

            re.mViewModel.bluetoothModeSubject.onNext(1)
        }

        override fun onSwitchedOff() {
            val re = parentRef.get() as? SettingsDeviceFragment

            if (re == null)
                return

            re.hideBigBlockingProgressBar()
            re.resetFwUpdateViews()

            re.mViewModel.bluetoothModeSubject.onNext(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding!!.ibMenu.run {
            menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            touchFeedback.setOnClickListener(WeakClickListener(this@SettingsDeviceFragment))
        }

        viewBinding!!.clBluetoothMode.run {
            entryName.tvName.setText(R.string.bluetooth_mode)

            toggle.setConstraintEndMargin(toggle.resources.getDimension(R.dimen.settings_bluetooth_mode_toggle_width).roundToInt())
            toggle.setLabels(R.string.bluetooth_classic, R.string.bluetooth_ble)
            toggle.setClickListener(BluetoothModeTag(this@SettingsDeviceFragment))
        }

        viewBinding!!.clHwSn.ivArrow.visibility = View.GONE

        viewBinding!!.clHwSn.ivArrow.visibility = View.GONE

        viewBinding!!.flUpdateHwFw.visibility = View.GONE

        viewBinding!!.clUpdateHwFw.run {
            entryName.tvName.text = getString(R.string.update_device_firmware)
            touchFeedback.setOnClickListener(GetContentClickListener(this@SettingsDeviceFragment))
        }
        viewBinding!!.clDisconnectDevice.entryName.tvName.text = getString(R.string.disconnect_device)
        viewBinding!!.clDisconnectDevice.touchFeedback.setOnClickListener(DisconnectClickTag(this@SettingsDeviceFragment))
        // These subscriptions are disposed at onDestroyView through destroyViewDisposables, so
        // they are rebuilt with each new view.
        mViewModel.saveBluetoothModeObservable
            .observeOn(mUiScheduler!!)
            .subscribe { bluetoothMode ->
                hideBigBlockingProgressBar {
                    refreshBluetoothModeSwitch(bluetoothMode)
                }
            }
            .addTo(destroyViewDisposables)
        // A failed mode change only shows a long toast; the switch itself is not refreshed here.
        mViewModel.loggedInUnpropagatedObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    Toast.makeText(requireContext(), R.string.change_bluetooth_mode_failure, Toast.LENGTH_LONG).show()
                }
            }
            .addTo(destroyViewDisposables)
        // The emitted value is destructured by position: address, advanced features flag, serial,
        // version.
        mViewModel.hwAttributesDetailsObservable
            .observeOn(mUiScheduler!!)
            .subscribe { (address, advancedFeaturesEnabled, serial, version) ->
                showHwAttributes(address, advancedFeaturesEnabled, serial, version)
            }
            .addTo(destroyViewDisposables)
        mViewModel.hwAttributesEmptyObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                Toast.makeText(requireContext(), R.string.device_attribute_download_failed, Toast.LENGTH_SHORT).show()
            }
            .addTo(destroyViewDisposables)
        // Subscribed with no handlers, so only the observable's own side effects run while the
        // view exists.
        mViewModel.disconnectObservable
            .observeOn(mUiScheduler!!)
            .subscribe()
            .addTo(destroyViewDisposables)
        // Because of the safe call, the FirmwareUpdateTag is built and stored only when an updater
        // exists; it is registered before the attribute trigger below.
        firmwareUpdater?.addListener(FirmwareUpdateTag(this).also { firmwareUpdateCallback = it })
        // The device's serial number and version are read as soon as the screen is shown, without
        // waiting for a firmware check to start.
        mViewModel.hwAttributesTriggerSubject.onNext(Unit)
    }

    /**
     * Shows the device's serial number and firmware version. The file update entry is offered only
     * with the advanced features on.
     */
    private fun showHwAttributes(address: String, advancedFeaturesEnabled: Boolean, serial: Serial, version: Version) {
        // The address is stored before the binding check, so it is kept even when the view is
        // already gone.
        deviceAddress = address
        val binding = viewBinding ?: return
        binding.clHwSn.entryName.tvName.setText(R.string.device_serial_number)
        binding.clHwSn.tvValue.text = serial.serialNumber
        binding.flHwSn.visibility = View.VISIBLE
        binding.clHwVersion.ivArrow.visibility = View.GONE
        binding.clHwVersion.entryName.tvName.setText(R.string.device_firmware_version)
        // The version's major, minor and patch parts fill device_version_format in that order.
        binding.clHwVersion.tvValue.text = getString(R.string.device_version_format, version.major, version.minor, version.patch)
        binding.flHwVersion.visibility = View.VISIBLE
        // Without advanced features, the file update entry stays hidden, as onViewCreated left it.
        binding.flUpdateHwFw.visibility = if (advancedFeaturesEnabled) View.VISIBLE else View.GONE
        binding.tvMore.visibility = View.VISIBLE
        binding.flDisconnectDevice.visibility = View.VISIBLE
    }

    /**
     * Hides both update entries, embedded and file; it runs when an update starts, succeeds or
     * fails.
     */
    private fun hideFwUpdateViews() {
        viewBinding?.flUpdateHwFwWithEmbeddedBinary?.visibility = View.GONE
        viewBinding?.flUpdateHwFw?.visibility = View.GONE
    }

    override fun onDetach() {
        val b = viewBinding

        // Clears every click listener that references this fragment.
        b?.ibMenu?.touchFeedback?.setOnClickListener(null)
        b?.clBluetoothMode?.toggle?.setClickListener(null)
        b?.clUpdateHwFwWithEmbeddedBinary?.touchFeedback?.setOnClickListener(null)
        b?.clUpdateHwFw?.touchFeedback?.setOnClickListener(null)
        b?.clDisconnectDevice?.touchFeedback?.setOnClickListener(null)
        // Runs only when clearReferences has not already removed the listener, and then requires
        // firmwareUpdater to still be non-null.
        firmwareUpdateCallback?.run {
            firmwareUpdater!!.removeListener(this)
            firmwareUpdateCallback = null
        }
        super.onDetach()
    }

    /**
     * Uses the disconnect entry's visibility as the marker that the device rows are shown. With no
     * view binding the comparison is false, so the progress bar is still hidden and a disconnect
     * is still requested.
     */
    private fun resetFwUpdateViews() {
        // Entries are already hidden, nothing to reset
        val hidden = viewBinding?.flDisconnectDevice?.visibility == View.GONE
        if (hidden) return

        viewBinding?.flUpdateHwFwWithEmbeddedBinary?.visibility = View.GONE
        viewBinding?.flHwSn?.visibility = View.GONE
        viewBinding?.flHwVersion?.visibility = View.GONE

        viewBinding?.flUpdateHwFw?.visibility = View.GONE
        viewBinding?.tvMore?.visibility = View.GONE
        viewBinding?.flDisconnectDevice?.visibility = View.GONE

        hideBigBlockingProgressBar()

        // The disconnect request comes last, after all device rows have been hidden.
        mViewModel.disconnectSelectedDeviceSubject.onNext(Unit)
    }

    /**
     * Any mode other than 1, such as 0, sets the toggle to its off state; the first call after
     * onStart also reveals the toggle that onStart hid. Returns null when there is no view.
     */
    fun refreshBluetoothModeSwitch(newBluetoothMode: Int) =
        viewBinding?.clBluetoothMode?.toggle?.run {
            setToggleState(newBluetoothMode == 1)
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

    override fun clearReferences() {
        // Called from onDestroyView, before onDetach: the listener goes while the updater is still here.
        firmwareUpdateCallback?.let { firmwareUpdater?.removeListener(it) }
        firmwareUpdateCallback = null
        firmwareUpdater = null
        super.clearReferences()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the file selection request is handled; anything else goes
        // to the superclass.
        if (requestCode == FW_FILE_SELECTION_CODE && resultCode == RESULT_OK) {
            // The picked file replaces any embedded data; deviceAddress must already have been set
            // by an earlier attribute or update event.
            firmwareFile = data!!.data!!
            firmwareData = null
            startFirmwareUpdate(deviceAddress!!, firmwareFile!!)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens the power supply dialog in the child fragment manager; the embedded update itself
     * starts only in onPowerSupplyAvailable.
     */
    override fun onContinueClicked() {
        postOnUi {
            val fragmentManager = childFragmentManager
            DeviceFwUpdateAwaitingPowerSupplyDialogFragment().show(fragmentManager, AWAITING_POWER_SUPPLY_DIALOG_TAG)
        }
    }

    /**
     * Sends the embedded binary saved by showEmbeddedBinaryOption, so firmwareDetails and
     * deviceAddress must both be set.
     */
    override fun onPowerSupplyAvailable() {
        postOnUi {
            firmwareData = firmwareDetails!!.fwData
            firmwareFile = null
            startFirmwareUpdate(deviceAddress!!, firmwareData!!)
        }
    }

    /**
     * Both overloads show the same dialog under FW_UPDATE_DIALOG_TAG; they differ only in whether
     * the bundle holds FW_DATA or FW_FILE.
     */
    private fun startFirmwareUpdate(address: String, fwData: String) {
        val fragmentManager = childFragmentManager
        DeviceFwUpdateDialogFragment().apply { arguments = bundleOf(ADDRESS to address, FW_DATA to fwData) }.show(fragmentManager, FW_UPDATE_DIALOG_TAG)
    }

    private fun startFirmwareUpdate(address: String, fwFile: Uri) {
        val fragmentManager = childFragmentManager
        DeviceFwUpdateDialogFragment().apply { arguments = bundleOf(ADDRESS to address, FW_FILE to fwFile) }.show(fragmentManager, FW_UPDATE_DIALOG_TAG)
    }

    /**
     * Success and failure alike hide the update entries.
     */
    override fun onFirmwareUpdated() {
        hideFwUpdateViews()
    }

    override fun onFirmwareUpdateFailed() {
        hideFwUpdateViews()
    }
}
