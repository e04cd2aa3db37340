/*
 * Runs the home screen: it shows one device tile at a time (connect, reconnect, firmware update,
 * or measurement/performance) and drives a chain that ends in a stored pendingAction. The chain is
 * a location settings check, then a location permission request, then a Bluetooth enable request.
 * handleActivityResult and onRequestPermissionsResult pick the chain up again by request code.
 * Firmware updater callbacks and the firmware dialog callbacks switch tiles and step through
 * download, power-supply wait and the update dialog. Each shown tile registers a global-layout
 * listener kept in a field, so hiding the tile removes it. Nested listeners reach the fragment
 * only through a WeakReference and return early if it or its binding is gone.
 */
package unnamed

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction1
import pl.zalroto.dynoroad.analysis.AnalysisFragment
import pl.zalroto.dynoroad.home.HomeViewModel
import pl.zalroto.dynoroad.performance.PerformanceFragment
import com.magicmotorsport.dynoroad.R

class HomeFragment : BaseFragment<HomeFragmentBinding>(), FwDownloadInProgressDialog.Listener,
    DeviceFwUpdateAvailableDialogFragment.FirmwareUpdateListener, DeviceFwUpdateAwaitingPowerSupplyDialogFragment.Callback, DeviceFwUpdateDialogFragment.Callback,
    SelectBondedDeviceDialogFragment.Callback, FirmwareDownloader.Listener {
    /**
     * These request codes are only compared with each other, so they must stay distinct for
     * handleActivityResult and onRequestPermissionsResult to route each result to the right step.
     */
    companion object {
        private const val GPS_ON_REQUEST_CODE = 772
        private const val GPS_PERMISSION_REQUEST_CODE = 9
        private const val BLUETOOTH_DISCOVERY_PERMISSION_REQUEST_CODE = 17
        private const val ENABLE_BLUETOOTH_REQUEST_CODE = 301
        private const val LOCATION_SETTINGS_REQUEST_CODE = 9110
        /**
         * Permissions requested by checkBluetoothDiscoveryPermissions; a grant continues the chain
         * into checkBluetoothEnabled.
         */
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        /**
         * Lives in the companion, so it is shared by every instance for the life of the process.
         * Connect clicks and device disconnects set it to true, and nothing here sets it back.
         * onFwCheckStarted starts an automatic location check only while it is false.
         */
        var firstCheckLocationServicesPerformed = false
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share the instance.
     * viewModelFactory must be set before the first access, which happens in onCreate; otherwise
     * the !! throws.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(HomeViewModel::class.java)
    }

    private val settingsViewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(SettingsViewModel::class.java)
    }

    /**
     * Must be injected before onCreate, because every subscription in onCreate and onViewCreated
     * calls observeOn(uiScheduler!!). clearInjectedDependencies sets it back to null.
     */
    var uiScheduler: Scheduler? = null
    /**
     * The last step of the permission and Bluetooth chain, invoked with this fragment as receiver.
     * onViewCreated sets it to doNothing. A connect click or a disconnect arms it with
     * showSelectBondedDeviceDialog.
     */
    private var pendingAction: KFunction1<HomeFragment, Unit>? = null
    /**
     * Each of these four fields holds the layout listener currently registered for one tile, so
     * the tile can be unhooked when hidden. globalLayoutListener belongs to the connect tile; the
     * others belong to the firmware, measurement and reconnect tiles.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var firmwareLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var measurementLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var reconnectLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * onViewCreated registers the firmware callback on this updater if it is present.
     * onDestroyView removes that callback with !!, so the updater must still be set whenever a
     * callback was added.
     */
    var firmwareUpdater: FirmwareUpdater? = null
    private var firmwareUpdateListener: FirmwareUpdater.Listener? = null
    /**
     * Filled in by a bonded-device choice or by onFwCheckStarted/onFwUpdateRequired.
     * startHwFwUpdate reads it with !!.
     */
    private var selectedDeviceAddress: String? = null
    /**
     * Stored by onFirmwareUpdateAvailable; startHwFwUpdate reads fwAsset from it with !!.
     */
    private var firmwareDetails: FirmwareUpdater.FirmwareDetails? = null

    override fun getLogTag(): String {
        return "HomeFragment"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These go to disposables, not the view-scoped sets, so the view model prompts stay
        // subscribed across view re-creation. A GPS-on resolution result comes back under
        // GPS_ON_REQUEST_CODE in handleActivityResult.
        homeViewModel.askToTurnGpsOnObservable
            .observeOn(uiScheduler!!)
            .subscribe { resolvableApiException ->
                activity?.run {
                    // activity?.run skips the resolution if the fragment is detached when the
                    // event arrives.
                    SettingsViewModel.startLocationResultResolution(
                        this,
                        resolvableApiException,
                        GPS_ON_REQUEST_CODE
                    )
                }
            }.addTo(disposables)
        homeViewModel.askForGpsPermissionObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                // A grant under this code is handled in onRequestPermissionsResult, which calls
                // homeViewModel.onGpsPermissionGained.
                requestPermissions(
                    this,
                    GPS_PERMISSION_REQUEST_CODE,
                    it
                )
            }.addTo(disposables)
        homeViewModel.askForGpsAccessObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                GpsDataPermissionDialogFragmentHelper.show(childFragmentManager)
            }.addTo(disposables)
    }

    /**
     * Returns true for the three codes it owns even when the user cancels; only RESULT_OK moves
     * the flow on. For example, a declined Bluetooth prompt gives RESULT_CANCELED, so
     * pendingAction is skipped, the chain stops, and true is still returned. Any other code is
     * forwarded to onActivityResult and reported as unhandled with false.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            ENABLE_BLUETOOTH_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth was switched on, so the chain finishes by running the armed
                    // action.
                    pendingAction?.invoke(this)
                }
                return true
            }
            GPS_ON_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    homeViewModel.onGpsTurnedOn()
                }
                return true
            }
            LOCATION_SETTINGS_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The user accepted the location-settings resolution started by
                    // checkLocationServices, so the chain resumes at the permission step.
                    checkBluetoothDiscoveryPermissions()
                }
                return true
            }
            else -> {
                onActivityResult(requestCode, resultCode, data)
                return false
            }
        }
    }

    override fun onDestroyView() {
        // Unhooks the connect tile's layout listener from the tree that is about to be destroyed.
        globalLayoutListener?.let {
            viewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null

        // Removes the callback added in onViewCreated so the updater stops driving tiles of a dead
        // view; the next onViewCreated adds a new one.
        firmwareUpdateListener?.let {
            firmwareUpdater!!.removeListener(it)
            firmwareUpdateListener = null
        }

        // Detaches every click listener set in onViewCreated from the bound views before
        // super.onDestroyView runs.
        viewBinding?.ibMenu?.vTouchFeedback?.setOnClickListener(null)
        viewBinding?.clConnectWithDevice?.vTouchFeedback?.setOnClickListener(null)
        viewBinding?.clReconnectWithDevice?.vTouchFeedback?.setOnClickListener(null)
        viewBinding?.clMeasurementPerformance?.vMeasurementTouchFeedback?.setOnClickListener(null)
        viewBinding?.clMeasurementPerformance?.vPerformanceTouchFeedback?.setOnClickListener(null)
        viewBinding?.clUpdateDeviceFirmware?.vTouchFeedback?.setOnClickListener(null)
        viewBinding?.clAnalysis?.vAnalysisTouchFeedback?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onFwUpdateDeclined() {
        // Only pushes Unit into settingsViewModel.settingsOnResume; the tiles stay as they are.
        settingsViewModel.settingsOnResume.onNext(Unit)
    }

    /**
     * First step of the chain. On success it goes straight to checkBluetoothDiscoveryPermissions.
     * A resolvable failure starts a resolution whose result returns under
     * LOCATION_SETTINGS_REQUEST_CODE. Any other failure is only logged. Callers here ignore the
     * returned Task.
     */
    fun checkLocationServices(): Task<LocationSettingsResponse> {
        val context = requireActivity()
        val resultResolutionRequestCode = LOCATION_SETTINGS_REQUEST_CODE
        // A bound reference to the private method, so the success listener can call it without
        // naming the fragment.
        val successCallback = ::checkBluetoothDiscoveryPermissions
        val failureCallback: (Exception) -> Unit = { cause ->
            logger?.logRelease(
                "HomeFragment",
                "failed to check location services:${Log.getStackTraceString(cause)}"
            )
        }
        // Both context and activity come from requireActivity, so calling this while detached
        // throws IllegalStateException before any request is made.
        val activity = requireActivity()
        return LocationServices.getSettingsClient(context)
            .checkLocationSettings(
                LocationSettingsRequest.Builder()
                    .addLocationRequest(LocationUtils.sGpsLocationRequest)
                    .build()
            ).addOnSuccessListener {
                successCallback()
            }.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    SettingsViewModel.startLocationResultResolution(
                        activity,
                        exception,
                        resultResolutionRequestCode,
                        failureCallback
                    )
                } else {
                    failureCallback(exception)
                }
            }
    }

    /**
     * Stores the chosen address, drops the tiles back to the reconnect state, then hands the
     * device to homeViewModel. The exit lines are logged only when the view model invokes the
     * callback.
     */
    override fun onBondedDeviceSelected(name: String, address: String) {
        logger!!.logNonProd("HomeFragment", "onBondedDeviceSelected(_,$address): Enter")
        val onExit = {
            logger!!.logNonProd("HomeFragment", "onBondedDeviceSelected(_,$address): Exit")
        }
        logger!!.logNonProd("HomeFragment", "onBondedDeviceSelected($name,$address,_): Enter")
        selectedDeviceAddress = address
        // Leaves only the reconnect tile shown until a firmware callback switches it.
        resetDeviceViews()
        homeViewModel.onDeviceSelected(name, address) {
            logger!!.logNonProd("HomeFragment", "onBondedDeviceSelected($name,$address,_): Exit")
            onExit()
        }
    }

    /**
     * The toast is shown even when the view is gone. The tile changes that follow need the
     * binding, so they are skipped in that case.
     */
    override fun onFirmwareUpdated() {
        Toast.makeText(requireContext(), R.string.firmware_updated_successfully, Toast.LENGTH_SHORT).show()
        val binding = viewBinding ?: return
        binding.clUpdateDeviceFirmware.root.visibility = View.GONE
        firmwareLayoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
            firmwareLayoutListener = null
        }
        binding.clReconnectWithDevice.root.visibility = View.VISIBLE
        // The new listener's reference replaces the one in reconnectLayoutListener, so hiding the
        // reconnect tile later removes this one.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            ConnectivityLayoutListener(this).also { reconnectLayoutListener = it }
        )
    }

    /**
     * Hides the connect, firmware and measurement tiles and unhooks their layout listeners, then
     * shows the reconnect tile. The analysis tile is not touched. onBondedDeviceSelected,
     * onDisconnected and onFwCheckFinished call it.
     */
    fun resetDeviceViews() {
        val binding = viewBinding ?: return
        binding.clConnectWithDevice.root.visibility = View.GONE
        globalLayoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
        binding.clUpdateDeviceFirmware.root.visibility = View.GONE
        firmwareLayoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
            firmwareLayoutListener = null
        }
        binding.clReconnectWithDevice.root.visibility = View.VISIBLE
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            ConnectivityLayoutListener(this).also { reconnectLayoutListener = it }
        )
        binding.clMeasurementPerformance.root.visibility = View.GONE
        measurementLayoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
            measurementLayoutListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Home's view is made again on each return (the screens replace it); the subscriptions its
        // previous view added to destroyDisposables give way to the ones added below.
        destroyDisposables.clear()
        // Lets the container animate its size when tiles change visibility.
        viewBinding!!.clContentContainer.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        // Starts fitting the connect tile's shapes; the stored reference lets resetDeviceViews or
        // onDestroyView remove the listener.
        viewBinding!!.root.viewTreeObserver.addOnGlobalLayoutListener(
            ConnectLayoutListener(this).also { globalLayoutListener = it }
        )
        val menu = viewBinding!!.ibMenu
        menu.ivIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
        menu.vTouchFeedback.setOnClickListener(BaseHomeFragment.MenuClickListener(this))
        // Each tile's click listener holds the fragment weakly and sets no state of its own beyond
        // what its onClick does.
        viewBinding!!.clConnectWithDevice.vTouchFeedback.setOnClickListener(ConnectClickListener(this))
        viewBinding!!.clReconnectWithDevice.vTouchFeedback.setOnClickListener(BackToConnectClickListener(this))
        viewBinding!!.clMeasurementPerformance.vMeasurementTouchFeedback.setOnClickListener(
            MeasurementClickListener(this)
        )
        viewBinding!!.clMeasurementPerformance.vPerformanceTouchFeedback.setOnClickListener(
            PerformanceClickListener(this)
        )
        viewBinding!!.clUpdateDeviceFirmware.vTouchFeedback.setOnClickListener(
            FirmwareDownloadClickListener(this)
        )
        viewBinding!!.clAnalysis.vAnalysisTouchFeedback.setOnClickListener(
            AnalysisClickListener(this)
        )
        // The !! assumes the reconnect tile's layout always provides cpvBitmapOverlay.
        ProgressViewUtils.setUp(viewBinding!!.clReconnectWithDevice.cpvBitmapOverlay!!)
        // Until a connect click or a disconnect arms a real action, completing the chain runs
        // nothing.
        pendingAction = HomeFragment::doNothing
        // A disconnect restarts the same chain a connect click does, ending in the bonded-device
        // dialog.
        settingsViewModel.onSelectedDeviceDisconnectedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                firstCheckLocationServicesPerformed = true
                pendingAction = HomeFragment::showSelectBondedDeviceDialog
                checkLocationServices()
            }
            .addTo(destroyDisposables)
        // A successful GPS enable from the settings side is reported to Home as GPS access
        // allowed.
        settingsViewModel.gpsEnabledUpdatedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                homeViewModel.onGpsAccessAllowed()
            }
            .addTo(destroyDisposables)
        // "Allow" on Home's GPS-data question while GPS is off: the settings' location check refuses
        // it as resolvable, and Home goes on to the permission, whose GPS check asks to turn GPS on.
        settingsViewModel.gpsResolvableErrorObservable
            .observeOn(uiScheduler!!)
            .subscribe { homeViewModel.onGpsAccessAllowed() }
            .addTo(destroyViewDisposables)
        // This callback is the only path through which firmware-check events reach the tiles;
        // onDestroyView removes it.
        firmwareUpdater?.addListener(FirmwareUpdateCallbackImpl(this).also { firmwareUpdateListener = it })
    }

    override fun onContinueClicked() {
        // Shows the awaiting-power dialog; that dialog answers through onPowerSupplyAvailable.
        runWhenResumed {
            DeviceFwUpdateAwaitingPowerSupplyDialogFragment().show(
                childFragmentManager,
                "device_fw_update_awaiting_power_supply_dialog_tag"
            )
        }
    }

    override fun onFirmwareUpdateAvailable(fwUpdateDetails: FirmwareUpdater.FirmwareDetails) {
        runWhenResumed {
            // Kept for startHwFwUpdate, which needs fwAsset once power is available.
            firmwareDetails = fwUpdateDetails
            val fragmentManager = childFragmentManager
            val version = firmwareDetails!!.version
            // The major, minor and patch parts are formatted by device_version_format; for
            // example, 2, 1, 0 are passed as three separate arguments.
            val firmwareVersion = getString(
                R.string.device_version_format,
                version.major,
                version.minor,
                version.patch
            )
            DeviceFwUpdateAvailableDialogFragment().apply {
                arguments = Bundle(1).apply {
                    putString("firmware_version", firmwareVersion)
                }
            }.show(fragmentManager, "device_fw_update_available_dialog_tag")
        }
    }

    /**
     * Drops the fragment's own injected references before the base class clears the rest.
     */
    override fun clearInjectedDependencies() {
        firmwareUpdater = null
        uiScheduler = null
        super.clearInjectedDependencies()
    }

    override fun onFwDownloadFailed() {
        runWhenResumed {
            FwDownloadFailedDialog().show(childFragmentManager, "device_fw_download_failed_dialog_tag")
        }
    }

    override fun onPowerSupplyAvailable() {
        // Deferred like the other dialog steps, so the update dialog is shown through
        // runWhenResumed.
        runWhenResumed(::startHwFwUpdate)
    }

    /**
     * Needs selectedDeviceAddress and firmwareDetails set by earlier callbacks; if either is still
     * null, the !! throws.
     */
    private fun startHwFwUpdate() {
        val fragmentManager = childFragmentManager
        val address = selectedDeviceAddress!!
        val fwAsset = firmwareDetails!!.fwAsset
        DeviceFwUpdateDialogFragment().apply {
            arguments = Bundle(2).apply {
                putString("address_key", address)
            }
            // Writes into the bundle assigned just above, so the address and the asset end up in
            // the same arguments.
            requireArguments().putString("fw_data_key", fwAsset)
        }.show(fragmentManager, "device_fw_update_dialog_tag")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the first result is checked, and an empty array stops here. For example,
        // grantResults = [] gives firstOrNull() null, which is not equal to PERMISSION_GRANTED, so
        // nothing happens. Unknown codes fall through the when and are ignored.
        if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) return
        when (requestCode) {
            GPS_PERMISSION_REQUEST_CODE -> {
                runWhenResumed { homeViewModel.onGpsPermissionGained() }
            }
            BLUETOOTH_DISCOVERY_PERMISSION_REQUEST_CODE -> {
                runWhenResumed { checkBluetoothEnabled() }
            }
        }
    }

    override fun onDialogDetached() {
    }

    /**
     * If Bluetooth is already on, the armed action runs immediately. Otherwise the system prompt's
     * result returns under ENABLE_BLUETOOTH_REQUEST_CODE, and handleActivityResult runs the action
     * on RESULT_OK.
     */
    private fun checkBluetoothEnabled() {
        if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
            pendingAction?.invoke(this)
        } else {
            requireActivity().startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                ENABLE_BLUETOOTH_REQUEST_CODE
            )
        }
    }

    /**
     * Reached from a location-settings success or an accepted resolution; a grant leads to
     * checkBluetoothEnabled.
     */
    private fun checkBluetoothDiscoveryPermissions() {
        runWhenResumed {
            requestPermissions(this, BLUETOOTH_DISCOVERY_PERMISSION_REQUEST_CODE, locationPermissions)
        }
    }

    /**
     * The action armed by a connect click or a disconnect; it ends the chain by letting the user
     * pick a bonded device.
     */
    private fun showSelectBondedDeviceDialog() {
        runWhenResumed {
            SelectBondedDeviceDialogFragment().show(childFragmentManager, SelectBondedDeviceDialogFragment.TAG)
        }
    }

    // Default delegate used until a connectivity check assigns a real one.
    private fun doNothing() {
    }

    /**
     * Fits the measurement and performance shapes on every layout pass. It unregisters itself only
     * once both fits report true, so a pass where either fit returns false keeps it running. The
     * weak reference means the view tree does not keep the fragment alive.
     */
    class HomeLayoutListener(fragment: HomeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        override fun onGlobalLayout() {
            val fragment = reference.get() ?: return
            val binding = fragment.viewBinding ?: return
            val solidShapeReady = ShapeOfViewUtils.fitSolidShape(binding.clMeasurementPerformance.sovMeasurement)
            val bitmapShapeReady = ShapeOfViewUtils.fitBitmapShape(binding.clMeasurementPerformance.sovPerformance)
            if (solidShapeReady && bitmapShapeReady) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Same fit-then-unregister loop as HomeLayoutListener, applied to the connect tile's two
     * shapes.
     */
    class ConnectLayoutListener(fragment: HomeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        override fun onGlobalLayout() {
            val fragment = reference.get() ?: return
            val binding = fragment.viewBinding ?: return
            val solidShapeReady = ShapeOfViewUtils.fitSolidShape(binding.clConnectWithDevice.sovSolid)
            val bitmapShapeReady = ShapeOfViewUtils.fitBitmapShape(binding.clConnectWithDevice.sovBitmap)
            if (solidShapeReady && bitmapShapeReady) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Same fit-then-unregister loop, applied to the firmware update tile's shapes.
     */
    class FirmwareLayoutListener(fragment: HomeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        override fun onGlobalLayout() {
            val fragment = reference.get() ?: return
            val binding = fragment.viewBinding ?: return
            val solidShapeReady = ShapeOfViewUtils.fitSolidShape(binding.clUpdateDeviceFirmware.sovSolid)
            val bitmapShapeReady = ShapeOfViewUtils.fitBitmapShape(binding.clUpdateDeviceFirmware.sovBitmap)
            if (solidShapeReady && bitmapShapeReady) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Same fit-then-unregister loop, applied to the reconnect tile's shapes.
     */
    class ConnectivityLayoutListener(fragment: HomeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        override fun onGlobalLayout() {
            val fragment = reference.get() ?: return
            val binding = fragment.viewBinding ?: return
            val solidShapeReady = ShapeOfViewUtils.fitSolidShape(binding.clReconnectWithDevice.sovSolid)
            val bitmapShapeReady = ShapeOfViewUtils.fitBitmapShape(binding.clReconnectWithDevice.sovBitmap)
            if (solidShapeReady && bitmapShapeReady) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    class ConnectClickListener(fragment: HomeFragment) :
        View.OnClickListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        /**
         * Sets the shared flag so a later onFwCheckStarted does not start a second automatic
         * check, arms the bonded-device dialog as the final action, and starts the chain.
         */
        override fun onClick(v: View) {
            val fragment = reference.get() ?: return
            firstCheckLocationServicesPerformed = true
            fragment.pendingAction = HomeFragment::showSelectBondedDeviceDialog
            fragment.checkLocationServices()
        }
    }

    class PerformanceClickListener(fragment: HomeFragment) :
        View.OnClickListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        /**
         * Opens the performance screen under the tag performance_start.
         */
        override fun onClick(v: View) {
            val fragment = reference.get() ?: return
            fragment.showFragmentWithTag(
                PerformanceFragment(),
                "performance_start"
            )
        }
    }

    class AnalysisClickListener(fragment: HomeFragment) :
        View.OnClickListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        /**
         * Opens the analysis screen under the tag analysis_start.
         */
        override fun onClick(v: View) {
            val fragment = reference.get() ?: return
            fragment.showFragmentWithTag(
                AnalysisFragment(),
                "analysis_start"
            )
        }
    }

    class BackToConnectClickListener(fragment: HomeFragment) :
        View.OnClickListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        /**
         * Switches back to the connect tile, unhooking the measurement and reconnect listeners
         * first. reconnectSubject is emitted even when the binding is null.
         */
        override fun onClick(v: View) {
            val fragment = reference.get() ?: return
            val binding = fragment.viewBinding
            if (binding != null) {
                binding.clMeasurementPerformance.root.visibility = View.GONE
                fragment.measurementLayoutListener?.let {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    fragment.measurementLayoutListener = null
                }
                binding.clReconnectWithDevice.root.visibility = View.GONE
                fragment.reconnectLayoutListener?.let {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    fragment.reconnectLayoutListener = null
                }
                binding.clConnectWithDevice.root.visibility = View.VISIBLE
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                    ConnectLayoutListener(fragment).also { fragment.globalLayoutListener = it }
                )
            }
            fragment.settingsViewModel.reconnectSubject.onNext(Unit)
        }
    }

    class MeasurementClickListener(fragment: HomeFragment) :
        View.OnClickListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        override fun onClick(v: View) {
            val fragment = reference.get() ?: return
            // Opens the vehicles screen with add_measurement_key set to true.
            val vehiclesFragment = MeasurementVehiclesStartFragment().apply {
                arguments = Bundle(1).apply {
                    putBoolean("add_measurement_key", true)
                }
            }
            fragment.showFragmentWithTag(
                vehiclesFragment,
                "measurement_vehicles_start"
            )
        }
    }

    class FirmwareDownloadClickListener(fragment: HomeFragment) :
        View.OnClickListener {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        /**
         * Only shows the download-in-progress dialog; what follows arrives through this fragment's
         * dialog and downloader callbacks.
         */
        override fun onClick(v: View) {
            val fragment = reference.get() ?: return
            FwDownloadInProgressDialog().show(
                fragment.childFragmentManager,
                "device_fw_download_in_progress_dialog_tag"
            )
        }
    }

    /**
     * Maps updater events onto tiles: a started check shows measurement, a required update shows
     * the firmware tile, and a finished check or a disconnect calls resetDeviceViews.
     */
    class FirmwareUpdateCallbackImpl(fragment: HomeFragment) : FirmwareUpdateCallbackBase() {
        private val reference: WeakReference<HomeFragment> =
            WeakReference(fragment)

        override fun onDisconnected() {
            val fragment = reference.get() ?: return
            fragment.resetDeviceViews()
        }

        override fun onFwUpdateRequired(address: String) {
            val fragment = reference.get() ?: return
            // Stored before the binding check, so startHwFwUpdate gets the address even when no
            // view exists.
            fragment.selectedDeviceAddress = address
            val binding = fragment.viewBinding ?: return
            binding.clReconnectWithDevice.root.visibility = View.GONE
            fragment.reconnectLayoutListener?.let {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
                fragment.reconnectLayoutListener = null
            }
            binding.clMeasurementPerformance.root.visibility = View.GONE
            fragment.measurementLayoutListener?.let {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
                fragment.measurementLayoutListener = null
            }
            binding.clUpdateDeviceFirmware.root.visibility = View.VISIBLE
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                FirmwareLayoutListener(fragment).also { fragment.firmwareLayoutListener = it }
            )
        }

        override fun onFwCheckFinished() {
            val fragment = reference.get() ?: return
            fragment.resetDeviceViews()
        }

        override fun onFwCheckStarted(address: String) {
            val fragment = reference.get() ?: return
            // The address is kept even when the binding is null, so later steps still have it.
            fragment.selectedDeviceAddress = address
            val binding = fragment.viewBinding
            if (binding != null) {
                // a device back after a lost link that Home's new view met: its connect tile goes too
                binding.clConnectWithDevice.root.visibility = View.GONE
                binding.clReconnectWithDevice.root.visibility = View.GONE
                fragment.reconnectLayoutListener?.let {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    fragment.reconnectLayoutListener = null
                }
                binding.clMeasurementPerformance.root.visibility = View.VISIBLE
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                    HomeLayoutListener(fragment).also { fragment.measurementLayoutListener = it }
                )
            }
            fragment.selectedDeviceAddress = address
            // The first check event while the flag is false runs checkLocationServices once.
            // pendingAction is whatever is armed at that moment, which is doNothing after
            // onViewCreated. So the prompts can appear while the chain ends without a dialog.
            if (!firstCheckLocationServicesPerformed) {
                fragment.checkLocationServices()
                firstCheckLocationServicesPerformed = true
            }
        }
    }
}
