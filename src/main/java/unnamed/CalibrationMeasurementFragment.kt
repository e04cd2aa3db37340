/*
 * Runs a car's calibration and then a power measurement for one vehicle, from car and tire data
 * handed in as fragment arguments. The calibration type popup, the device callbacks and the many
 * observables of the activity-scoped CalibrationMeasurementViewModel switch the screen between
 * panels: the cards pager, the start button, the pause button, the calibration and measurement
 * result containers, and the blur overlay. HwStateListener is registered in onCreate and sets
 * isAuthorized and hasDeviceConfig from every device packet; onAuthorizationRetry reads both flags
 * to pick the next dialog. HwDataListener is registered by onDeviceConfigurationConfirmed and
 * feeds rpm, pressure and temperature to the speedometer and to the result panel. onViewCreated
 * subscribes through observeViewModel, runs onViewCreatedDelegate, and then shows NoInternetDialog
 * on a first creation or calls onDeviceConfigurationConfirmed.
 */
package unnamed

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import java.util.Optional
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.reflect.KFunction1
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.db.models.ResultSettingsModel
import pl.zalroto.dynoroad.home.HomeViewModel

/**
 * Most dialog callbacks implemented here hide the big blocking progress bar and then show the next
 * dialog; the retry ones re-run onDeviceConfigurationConfirmed.
 */
class CalibrationMeasurementFragment : BaseHomeFragment<ViewBinding>(),
    AuthorizationServerErrorDialogFragment.RetryListener,
    AuthorizationUnknownProblemDialogFragment.Listener,
    AuthorizationTimeOutDialogFragment.Callback,
    AuthorizingDialogFragment.Callback2,
    BreakingDetectedDialogFragment.DialogActions,
    CalibrationTypeFragment.Callback,
    ConsecutiveCalibrationDialogFragment.CalibrationCallback,
    DeviceNotConfiguredDialogFragment.DeviceNotConfiguredCallback,
    DeviceNotDetectedWarningDialog.Callback,
    ReconnectingDialogFragment.Callback2,
    InitSelfCalibrationDialogFragment.Callback,
    SpeedChangeWarningDialogFragment.Callback2,
    NoInternetDialog.NoInternetListener,
    SelfCalibrationConsecutiveFailureDialog.Callback,
    MeasurementLossWarningDialog.ConfirmCallback {

    /**
     * Checked with hasCacheValue before a service or device pressure is shown in the measurement
     * result; cleared in clearReferences.
     */
    var pressureCache: Function1Holder<Float>? = null

    /**
     * Set by onCalibrationGearRatioCalculatedFinished, from the device calculation or from the
     * manual popup, and passed with gear to prepareMeasurement.
     */
    @JvmField internal var gearRatio = 0f

    /**
     * Filled by getMeasureSucceededObservable. onViewCreatedMeasurementResultDelegate reads it
     * with !!, so that delegate must only run after a successful getMeasure.
     */
    internal var lastGetMeasureData: GetMeasure? = null

    /**
     * Set by HwDataListener.onDeviceNotDetected so that onDeviceConnected or onDestroyView can
     * dismiss the dialog; onRetry drops the reference.
     */
    private var deviceNotDetectedDialog: DialogFragment? = null

    /**
     * Shown by onRetry; dismissed and cleared when the device connects again or the view is
     * destroyed.
     */
    private var reconnectingDialog: DialogFragment? = null

    /**
     * Stored with the other getMeasure results; nothing in this class reads it.
     */
    internal var lastMaxSpeedKmh: Int? = null

    /**
     * Holds the power type, unit and normalization choices used to format the measurement result;
     * read with !! by the result delegate.
     */
    private var lastResultSettings: ResultSettingsModel? = null

    /**
     * Stored from the getMeasure result together with the measure data.
     */
    internal var lastSelectedDevice: HwModel? = null

    /**
     * Null until the home view model reports a service temperature; onCreate resets it to null for
     * each new fragment.
     */
    private var lastServiceAmbientTemperature: HomeViewModel.TemperatureFromService? = null

    /**
     * Turns resultSettings.normalization into the correction name shown in the result panel.
     */
    var normalizationMapper: NormalizationMapper? = null

    var temperatureCache: Function1Holder<HomeViewModel.TemperatureFromService>? = null

    /**
     * Decides whether a service or device ambient temperature is good enough to show; cleared in
     * clearReferences.
     */
    var ambientTemperatureCache: Function1Holder<Float>? = null

    /**
     * Every subscription in observeViewModel and the engine speed subscription observe on it, so
     * it must be set before onViewCreated runs; clearReferences nulls it.
     */
    var uiScheduler: Scheduler? = null

    /**
     * True from the end of the auto calibration overlay fade-out until a gear ratio, a calculation
     * failure or an authorization refusal arrives; HwDataListener passes it to the speedometer
     * with each rpm.
     */
    private var autoCalibrating = false

    /**
     * Kept outside disposables, so the clear in observeViewModel does not end the engine speed
     * subscription; it is disposed before each new auto calibration and in onDestroyView.
     */
    private var autoCalibrationDisposable: Disposable? = null

    /**
     * Registered in onCreate and removed in onDestroy, so it outlives the view and keeps the
     * authorization flags current while the fragment sits on the back stack.
     */
    private var hwStateListener: HwConnectionManager.Listener? = null

    /** Set once the device reports at least one authorization attempt left */
    private var isAuthorized = false

    /**
     * Set in onCreate and consumed by the first onViewCreated; false afterwards, so later views go
     * straight to onDeviceConfigurationConfirmed.
     */
    private var showNoInternetOnStart = false

    /**
     * Set by HwStateListener when a packet carries an rpm; cleared when the device is not detected
     * and in onCreate and onDestroy.
     */
    private var hasDeviceConfig = false

    /**
     * Reached with !! in onCreate, onViewCreated and onDeviceConfigurationConfirmed, so it must be
     * set before onCreate.
     */
    var hwConnectionManager: HwConnectionManager? = null

    /**
     * At most one data listener is kept registered: onDeviceConfigurationConfirmed removes the
     * previous one before adding a new one, and onDestroyView removes it.
     */
    private var hwDataListener: HwConnectionManager.Listener? = null

    /**
     * Made inactive while this fragment is started and active again in onStop.
     */
    var hwStatusPresenter: HwStatusPresenter? = null

    /**
     * Read only by onDeviceConfigurationConfirmed. It is set true in onCreate and false once a
     * measurement is confirmed or a vehicle is saved, so coming back to this screen shows no
     * progress bar.
     */
    private var showProgressOnDeviceConfigurationConfirmed = false

    /**
     * The gear picked in the calibration type popup, sent with gearRatio when a measurement is
     * prepared.
     */
    @JvmField internal var gear = 0

    /**
     * Activity-scoped, like the card's (and the speedometer's): the card shows the seconds left given here.
     */
    private val calibrationCardLeftViewModel by lazy {
        // Fetched from the activity's store, so the countdown survives view recreation;
        // viewModelFactory must be set before the first access.
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(CalibrationCardLeftViewModel::class.java)
    }

    /**
     * Exposes the calibration card's countdown view model to other classes.
     */
    fun getViewModel() = calibrationCardLeftViewModel

    private val homeViewModel by lazy {
        // Activity-scoped source of the service temperature and pressure kept for the result
        // panel.
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(HomeViewModel::class.java)
    }

    /**
     * Empty until HwDataListener receives a packet; onCreate empties it again for each new
     * fragment.
     */
    private var hwAmbientTemperature = Optional.empty<Float>()

    /**
     * The device's pressure from the latest packet; the result panel uses it only when the service
     * pressure is missing or fails the cache check.
     */
    private var hwAtmosphericPressure = Optional.empty<Float>()

    /**
     * Set from the home view model's service pressure; the result panel tries it first.
     */
    private var serviceAtmosphericPressure = Optional.empty<Float>()

    val mainViewModel by lazy {
        // Activity-scoped, so measurement state outlives this view. onCreate resets it and clears
        // its result panel for each new fragment.
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(CalibrationMeasurementViewModel::class.java)
    }

    private val measurementCardRightViewModel by lazy {
        // Scoped to this fragment, unlike the other view models; it carries the deceleration
        // countdown for the measurement card.
        ViewModelProvider(this, viewModelFactory!!).get(MeasurementCardViewModel::class.java)
    }

    /**
     * Runs only when back is pressed while the measurement result container is visible. The result
     * observables switch it between the loss warning (unsaved result) and a plain repeat (saved
     * result); onCreate overwrites this initial value.
     */
    private var onBackPressedDelegate: (() -> Unit)? = ::tryToShowMeasurementLossWarning

    /**
     * Runs at the end of each onViewCreated. ConfirmMeasurementClickListener swaps it to the
     * result delegate, so the view recreated on return from the save screen rebuilds the result
     * panel.
     */
    private var onViewCreatedDelegate: () -> Unit = ::onViewCreatedFullDelegate

    val speedometerViewModel by lazy {
        // Activity-scoped like the card's view model; also fed rpm directly by HwDataListener.
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(SpeedometerViewModel::class.java)
    }

    /**
     * Called with each rpm by HwDataListener; switched to the measurement variant once a
     * measurement is prepared and back on each auto calibration.
     */
    private var updateSpeedometerRpmDelegate: KFunction1<Int?, Unit> = ::updateCalibrationSpeedometerRpm

    /**
     * Null whenever there is no view, which is why most view access below goes through ?. and
     * silently does nothing after onDestroyView.
     */
    private val calibrationBinding get() = viewBinding as FragmentCalibrationMeasurementBinding?

    companion object {
        // Log tag, also returned by getLogTag.
        const val TAG = "CalibrationMeasurementFragment"

        // Argument keys. Whether the override keys are present, not just their values, decides
        // which branch resolveCarModel takes.
        private const val ADD_MEASUREMENT_KEY = "add_measurement_key"
        private const val CAR_MODEL_KEY = "car_model_key"
        private const val CAR_NAME_KEY = "car_name_key"
        private const val DRIVE_TYPE_KEY = "drive_type_key"
        private const val TIRE_SIZE_FIRST_VALUE_KEY = "tire_size_first_value_key"
        private const val TIRE_SIZE_SECOND_VALUE_KEY = "tire_size_second_value_key"
        private const val TIRE_SIZE_THIRD_VALUE_KEY = "tire_size_third_value_key"
        private const val VEHICLE_WEIGHT_KEY = "vehicle_weight_key"

        /**
         * Creates New instance of [CalibrationMeasurementFragment]
         *
         * @param carModel car models details
         * @param driveType drive type
         * @param tireSize tire size first value
         * @param tireAspectRatio tire size second value
         * @param rimDiameter tire size third value
         * @param vehicleWeight vehicle weight
         */
        fun create(
            carModel: CarModel,
            driveType: Int? = null,
            tireSize: Int? = null,
            tireAspectRatio: Int? = null,
            rimDiameter: Float? = null,
            vehicleWeight: Int? = null
        ) = CalibrationMeasurementFragment().apply {
            // The first five keys are put only when their values are non-null. A call such as
            // create(car, vehicleWeight = 1200) therefore stores one override and makes
            // resolveCarModel take its adjustable branch.
            arguments = Bundle(3).apply {
                putBoolean(ADD_MEASUREMENT_KEY, true)
                putParcelable(CAR_MODEL_KEY, carModel)
                driveType?.let { putInt(DRIVE_TYPE_KEY, it) }
                tireSize?.let { putInt(TIRE_SIZE_FIRST_VALUE_KEY, it) }
                tireAspectRatio?.let { putInt(TIRE_SIZE_SECOND_VALUE_KEY, it) }
                rimDiameter?.let { putFloat(TIRE_SIZE_THIRD_VALUE_KEY, it) }
                vehicleWeight?.let { putInt(VEHICLE_WEIGHT_KEY, it) }
            }
        }

        /**
         * Creates new instance of [CalibrationMeasurementFragment]
         *
         * @param addMeasurement value stored under the add measurement key
         * @param carName car name
         * @param vehicleWeight vehicle weight
         * @param driveType drive type
         * @param tireSizeFirstValue tire size first value
         * @param tireSizeSecondValue tire size second value
         * @param tireSizeThirdValue tire size third value
         */
        fun create(
            addMeasurement: Boolean,
            carName: String?,
            vehicleWeight: Int,
            driveType: Int,
            tireSizeFirstValue: Int,
            tireSizeSecondValue: Int,
            tireSizeThirdValue: Float
        ) = CalibrationMeasurementFragment().apply {
            // This variant stores no car model and puts every value, so resolveCarModel always
            // takes its empty branch for these arguments.
            arguments = Bundle(7).apply {
                putBoolean(ADD_MEASUREMENT_KEY, addMeasurement)
                putString(CAR_NAME_KEY, carName)
                putInt(DRIVE_TYPE_KEY, driveType)
                putInt(TIRE_SIZE_FIRST_VALUE_KEY, tireSizeFirstValue)
                putInt(TIRE_SIZE_SECOND_VALUE_KEY, tireSizeSecondValue)
                putFloat(TIRE_SIZE_THIRD_VALUE_KEY, tireSizeThirdValue)
                putInt(VEHICLE_WEIGHT_KEY, vehicleWeight)
            }
        }
    }

    /**
     * Tests the parcelable value rather than the key, so a car model key holding null counts as
     * missing.
     */
    private fun <T> presentCarModelOr(
        presentCallback: (CarModel) -> T,
        emptyCallback: () -> T,
    ): T {
        // Null when there are no arguments or no car model under the key.
        val carModel: CarModel? = arguments?.getParcelable(CAR_MODEL_KEY)
        return carModel?.let(presentCallback) ?: emptyCallback()
    }

    /**
     * Resolves query to [CarModel] args object
     *
     * @param finalCarPresentCallback present callback in case none of the car values is overridden in args
     * @param adjustableCarPresentCallback present callback in case any of the car values is overridden in args
     * @param emptyCallback callback in case of missing car model args
     */
    private fun <T> resolveCarModel(
        finalCarPresentCallback: (CarModel) -> T,
        adjustableCarPresentCallback: (CarModel) -> T,
        emptyCallback: () -> T,
    ): T {
        // No car model key means the values come from the arguments alone.
        if (arguments?.containsKey(CAR_MODEL_KEY) != true) {
            return emptyCallback()
        }
        // Throws if the key is present but holds null, because getCarModelArgument uses !!.
        val carModel = getCarModelArgument()

        // Any one override key, even a single vehicle weight, chooses the adjustable branch; only
        // when all five are missing is the car model used as it is.
        return if ((arguments?.containsKey(DRIVE_TYPE_KEY) != true)
            && (arguments?.containsKey(TIRE_SIZE_FIRST_VALUE_KEY) != true)
            && (arguments?.containsKey(TIRE_SIZE_SECOND_VALUE_KEY) != true)
            && (arguments?.containsKey(TIRE_SIZE_THIRD_VALUE_KEY) != true)
            && (arguments?.containsKey(VEHICLE_WEIGHT_KEY) != true)
        ) {
            finalCarPresentCallback(carModel)
        } else adjustableCarPresentCallback(carModel)
    }

    /**
     * The lambda reads the car model's aspect ratio with !!, so when it is used a car model with
     * that field set must be in the arguments; the second create always stores this key.
     */
    internal fun getTireSizeSecondValue() =
        arguments.getIntOrDefault(TIRE_SIZE_SECOND_VALUE_KEY) {
            getCarModelArgument().wheelAspectRatio!!
        }

    /**
     * Same rule as the aspect ratio, with the car model's width in millimetres.
     */
    internal fun getTireSizeFirstValue() =
        arguments.getIntOrDefault(TIRE_SIZE_FIRST_VALUE_KEY) {
            getCarModelArgument().wheelWidthMm!!
        }

    /**
     * Falls back to [CarModel.wheelRimDiameterInches] when the args value is missing or zero
     */
    internal fun getTireSizeThirdValue(): Float {
        // A missing key and a stored 0 both read as 0f here.
        val tireSizeThirdValue =
            arguments?.getFloat(TIRE_SIZE_THIRD_VALUE_KEY, 0f) ?: 0f

        // The fallback needs a car model argument with a non-null rim diameter.
        return if (tireSizeThirdValue.compare(0f)) {
            getCarModelArgument().wheelRimDiameterInches!!
        } else tireSizeThirdValue
    }

    /**
     * Retrieves [CarModel] from args object [requireArguments] and [CAR_MODEL_KEY]
     */
    private fun getCarModelArgument() =
        requireArguments().getParcelable<CarModel>(CAR_MODEL_KEY)!!

    /** Wheel circumference in metres, from the wheel diameter. */
    fun getWheelCircumference(): Float = (wheelDiameter * PI * 0.001).toFloat()

    /** Wheel diameter in millimetres */
    private val wheelDiameter: Int
        get() = resolveCarModel(
            { carModel -> WheelDiameterSelector(carModel) },
            {
                // With any override present, the diameter comes from tireDiameter over the three
                // tire getters, whose fallbacks read the car model; with no overrides the car
                // model goes to WheelDiameterSelector instead.
                tireDiameter(
                    getTireSizeFirstValue(),
                    getTireSizeSecondValue(),
                    getTireSizeThirdValue()
                )
            },
            {
                // Without a car model the three tire values come from the arguments the second
                // create stored.
                tireDiameter(
                    getTireSizeFirstValue(),
                    getTireSizeSecondValue(),
                    getTireSizeThirdValue()
                )
            }
        )

    /**
     * Car alone gives massKg; car with overrides uses VEHICLE_WEIGHT_KEY when stored and massKg
     * otherwise (e.g. car 1400 kg, override 1200 gives 1200); no car and no key gives 0.
     */
    internal val vehicleWeight: Int
        get() = resolveCarModel(
            { carModel -> carModel.massKg!! },
            { carModel -> requireArguments().getInt(VEHICLE_WEIGHT_KEY, carModel.massKg!!) },
            { arguments.getIntOrDefault(VEHICLE_WEIGHT_KEY) { 0 } }
        )

    /**
     * In the branch without a car model a missing key reads as 0, Bundle.getInt's default.
     */
    internal val driveType: Int
        get() = resolveCarModel(
            { carModel -> carModel.transmission!! },
            { carModel -> requireArguments().getInt(DRIVE_TYPE_KEY, carModel.transmission!!) },
            { requireArguments().getInt(DRIVE_TYPE_KEY) }
        )

    /**
     * Runs on first view creation after restore, on each retry callback and on reconnection, so
     * each step here has to be repeatable.
     */
    private fun onDeviceConfigurationConfirmed() {
        if (showProgressOnDeviceConfigurationConfirmed) {
            // The bar shown here is hidden by initCarDataPreparedSuccessfullyObservable or
            // failedToInitCarDataObservable.
            showBigBlockingProgressBar()
        }

        // Removing the old listener first keeps repeated calls from stacking data listeners on the
        // connection manager.
        hwDataListener?.let { hwConnectionManager!!.removeListener(it) }
        // The new listener is stored before it is added, so onDestroyView and the next call can
        // remove it.
        hwConnectionManager!!.addListener(HwDataListener(this).also { hwDataListener = it })

        // With a car model, its own transmission, gear ratio and gear number are sent even when
        // overrides exist; only weight and diameter take the overrides into account.
        presentCarModelOr(
            { carModel ->
                if (carModel.transmission == null) {
                    // Each missing field is logged before the !! below.
                    logger!!.logRelease(TAG, "CalibrationMeasurementFragment::onDeviceConfigurationConfirmed: transmission is null!")
                }
                if (carModel.gearRatio == null) {
                    logger!!.logRelease(TAG, "CalibrationMeasurementFragment::onDeviceConfigurationConfirmed: gearRatio is null!")
                }
                if (carModel.gearNo == null) {
                    logger!!.logRelease(TAG, "CalibrationMeasurementFragment::onDeviceConfigurationConfirmed: gearNo is null!")
                }
                // Car data for the device. The reply arrives through
                // initCarDataPreparedSuccessfullyObservable or failedToInitCarDataObservable,
                // which hide the progress bar.
                mainViewModel.prepareInitCarData(
                    vehicleWeight,
                    wheelDiameter,
                    carModel.transmission!!,
                    carModel.gearRatio!!,
                    carModel.gearNo!!
                )
            },
            {
                // Without a car model a 0f gear ratio and no gear number are sent, with the drive
                // type from the arguments.
                mainViewModel.prepareInitCarData(
                    vehicleWeight,
                    wheelDiameter,
                    driveType,
                    0f,
                    null
                )
            }
        )
    }

    /**
     * Reached from calibrationGearRatioCalculatedObservable after an automatic calibration and
     * directly from onManualCalibrationSelected with the user's ratio; either way it ends the auto
     * calibration and shows the calibration results over the overlay.
     */
    private fun onCalibrationGearRatioCalculatedFinished(ratio: Float) {
        gearRatio = ratio
        autoCalibrating = false
        showBlurOverlay()

        // The results container shows the values actually used: overrides where given, the car
        // model's otherwise.
        calibrationBinding?.clCalibrationResultsContainer?.root?.visibility = View.VISIBLE
        calibrationBinding?.clCalibrationResultsContainer?.tvVehicleWeightValue?.text =
            vehicleWeight.toString()
        calibrationBinding?.clCalibrationResultsContainer?.tvTireSectionWidthValue?.text =
            getTireSizeFirstValue().toString()
        calibrationBinding?.clCalibrationResultsContainer?.tvTireAspectRatioValue?.text =
            getTireSizeSecondValue().toString()
        // The rim diameter is rounded for display (16.5 shows as 17). The circumference below
        // converts millimetres to centimetres: 650 mm gives 650 × π × 0.1 ≈ 204.2 cm.
        calibrationBinding?.clCalibrationResultsContainer?.tvTireDiameterValue?.text =
            getTireSizeThirdValue().roundToInt().toString()
        // circumference in centimetres from the diameter in millimetres
        calibrationBinding?.clCalibrationResultsContainer?.tvCircumferenceValue?.text = getString(
            R.string.calibration_results_circumference_format,
            (wheelDiameter * PI * 0.1f).toFloat()
        )
        // The ratio is formatted by the ratio_format string resource.
        calibrationBinding?.clCalibrationResultsContainer?.tvRatioValue?.text =
            getString(R.string.ratio_format, ratio)
    }

    /**
     * Clearing first lets resetCalibration call this again without stacking duplicate
     * subscriptions. Everything else held in disposables is disposed as well and subscribed again
     * here.
     */
    private fun observeViewModel() {
        disposables.clear()

        // Ends the progress shown by onDeviceConfigurationConfirmed.
        mainViewModel.initCarDataPreparedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar()
            }
            .addTo(disposables)

        // The toast is handed to hideBigBlockingProgressBar as its follow-up, so the bar is
        // cleared before the error appears.
        mainViewModel.failedToInitCarDataObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                hideBigBlockingProgressBar {
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            .addTo(disposables)

        // A fresh, unsaved result: Confirm goes on to saving, Repeat asks first, and back shows
        // the loss warning.
        mainViewModel.prepareMeasurementResultToProceedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                // The same two buttons are rebound by the next handler, so their text and
                // listeners follow whichever result state arrived last.
                calibrationBinding?.clMeasurementResultContainer?.sovMainAction?.tvName?.text =
                    getString(R.string.confirm)
                calibrationBinding?.clMeasurementResultContainer?.sovMainAction?.tvName?.setOnClickListener(
                    ConfirmMeasurementClickListener(this)
                )
                calibrationBinding?.clMeasurementResultContainer?.sovSecondAction?.tvName?.text =
                    getString(R.string.repeat_measurement)
                calibrationBinding?.clMeasurementResultContainer?.sovSecondAction?.tvName?.setOnClickListener(
                    RepeatFreshMeasurementClickListener(this)
                )

                onBackPressedDelegate = ::tryToShowMeasurementLossWarning
            }
            .addTo(disposables)

        // A saved result: the main button repeats right away, Cancel returns to that result's
        // screen, and back also repeats without a warning.
        mainViewModel.prepareMeasurementResultToRepeatMeasurementObservable
            .observeOn(uiScheduler!!)
            .subscribe { (optionalCarModel, resultId) ->
                // the run was saved with this car (a new vehicle is created by the save): the next runs go with it
                optionalCarModel?.let { arguments?.putParcelable(CAR_MODEL_KEY, it) }
                // The main button now repeats a measurement whose result is already saved.
                calibrationBinding?.clMeasurementResultContainer?.sovMainAction?.tvName?.text =
                    getString(R.string.repeat_measurement)
                calibrationBinding?.clMeasurementResultContainer?.sovMainAction?.tvName?.setOnClickListener(
                    RepeatSavedMeasurementClickListener(this)
                )
                calibrationBinding?.clMeasurementResultContainer?.sovSecondAction?.tvName?.text =
                    getString(R.string.cancel)
                calibrationBinding?.clMeasurementResultContainer?.sovSecondAction?.tvName?.setOnClickListener(
                    ReturnToMeasurementResultClickListener(this, optionalCarModel, resultId)
                )

                onBackPressedDelegate = ::onRepeatMeasurementClicked
            }
            .addTo(disposables)

        mainViewModel.calibrationInitiatedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                // The car goes to the device again on each return to this screen and each reconnection: the popup comes
                // only where nothing else is up (a popup, a result panel, the cards, the start button, or the start button
                // on its way under Repeat measurement's fading overlay), one at a time.
                if (calibrationBinding?.run { clContentContainer.children.none { it.isVisible } && !vpMeasurementCards.isVisible
                            && !sovStartMeasurement.root.isVisible && !bvOverlay.isRevealing } == true)
                    onCalibrationSuccessfullyInitiated()
            }
            .addTo(disposables)

        // A new calibration run: the speedometer clock and the countdown restart, and the cards
        // move to their second page.
        mainViewModel.startCalibrationExecutedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                speedometerViewModel.updateClock(0)
                calibrationCardLeftViewModel.resetCalibrationDurationSecondsLeft()

                calibrationBinding?.vpMeasurementCards?.currentItem = 1
            }
            .addTo(disposables)

        // The automatic path into the calibration result panel.
        mainViewModel.calibrationGearRatioCalculatedObservable
            .observeOn(uiScheduler!!)
            .subscribe(::onCalibrationGearRatioCalculatedFinished)
            .addTo(disposables)

        // Only the cards are hidden; no start button is restored, so the calibration type popup or
        // the overlay flow has to pick up from here.
        mainViewModel.startCalibrationFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe(::showErrorAndRestartLayout)
            .addTo(disposables)

        // A device that is not activated refuses to start: the authorization flow takes over.
        mainViewModel.deviceNotAuthorizedObservable
            .observeOn(uiScheduler!!)
            .subscribe { measuring ->
                autoCalibrating = false
                // The cards and the pause button go away before the authorization dialogs.
                calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                calibrationBinding?.ibPause?.root?.visibility = View.GONE
                // When the refusal came during a measurement, the start button returns so a
                // measurement can be started again afterwards.
                if (measuring) calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                // Chooses the next step from isAuthorized and hasDeviceConfig as last set by
                // HwStateListener.
                onAuthorizationRetry()
            }
            .addTo(disposables)

        // Each tick of the calibration countdown goes to the calibration card.
        mainViewModel.calibrationDurationCountdownChangedObservable
            .observeOn(uiScheduler!!)
            .subscribe { countdownLeft ->
                calibrationCardLeftViewModel.updateCalibrationDurationSecondsLeft(countdownLeft)
            }
            .addTo(disposables)

        // A restarted calibration sets the card's countdown back to its start.
        mainViewModel.calibrationRestartedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                calibrationCardLeftViewModel.resetCalibrationDurationSecondsLeft()
            }
            .addTo(disposables)

        // A failed gear ratio calculation ends the auto calibration and hides the cards, with the
        // error as a toast.
        mainViewModel.calibrationGearRatioCalculationFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe(::onCalibrationUnsuccessfullyFinished)
            .addTo(disposables)

        // If the fragment is detached when the bar finishes hiding, context is null and neither
        // the overlay nor the toast appears.
        mainViewModel.failedToPrepareMeasurementObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                hideBigBlockingProgressBar {
                    context?.run {
                        showBlurOverlay()

                        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
            .addTo(disposables)

        // A prepared measurement replaces the calibration cards with the measurement cards at page
        // 0, shows the pause button and routes rpm to the measurement variant.
        mainViewModel.measurementPreparedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    updateSpeedometerRpmDelegate = ::updateMeasurementSpeedometerRpm

                    calibrationBinding?.vpMeasurementCards?.adapter =
                        MeasurementCardPagerAdapter(childFragmentManager)
                    calibrationBinding?.vpMeasurementCards?.currentItem = 0
                    calibrationBinding?.vpMeasurementCards?.visibility = View.VISIBLE

                    calibrationBinding?.sovStartMeasurement?.root?.visibility = View.GONE

                    calibrationBinding?.ibPause?.root?.visibility = View.VISIBLE
                }
            }
            .addTo(disposables)

        // Each measurement failure below restores the same layout: cards hidden, start button
        // shown, pause hidden, as showStartMeasurementLayout does.
        mainViewModel.failedToStartMeasureObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                calibrationBinding?.ibPause?.root?.visibility = View.GONE

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                    .show()
            }
            .addTo(disposables)

        // Subscribed with no handler: the event does not change the screen.
        mainViewModel.measureStartedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe()
            .addTo(disposables)

        // Card pages follow the measurement stages: 0 prepared, 1 minimal rpm reached, 2
        // acceleration started, 3 acceleration finished.
        mainViewModel.awaitMinimalRpmMeasurementSucceededObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                calibrationBinding?.vpMeasurementCards?.currentItem = 1
            }
            .addTo(disposables)

        // Not reaching the minimal rpm ends the run and puts the start button back with the error
        // as a toast.
        mainViewModel.awaitMinimalRpmMeasurementFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                calibrationBinding?.ibPause?.root?.visibility = View.GONE

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                    .show()
            }
            .addTo(disposables)

        // Acceleration has started: the cards move to the third page.
        mainViewModel.awaitMeasurementAccelerationStartedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                calibrationBinding?.vpMeasurementCards?.currentItem = 2
            }
            .addTo(disposables)

        // A failed acceleration start ends the run with the standard layout reset and a toast.
        mainViewModel.awaitMeasurementAccelerationStartFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                calibrationBinding?.ibPause?.root?.visibility = View.GONE

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                    .show()
            }
            .addTo(disposables)

        // Too short an acceleration only shows a warning dialog with the required time; the cards
        // and pause button stay as they are.
        mainViewModel.awaitMeasurementAccelerationFailedAccelerationTimeNotReachedObservable
            .observeOn(uiScheduler!!)
            .subscribe { minimalAccelerationTime ->
                AccelerationWarningDialogFragmentHelper.show(childFragmentManager, minimalAccelerationTime)
            }
            .addTo(disposables)

        // Any other acceleration error ends the run with the standard layout reset and a toast.
        mainViewModel.awaitMeasurementAccelerationFailedAnotherErrorObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                calibrationBinding?.ibPause?.root?.visibility = View.GONE

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                    .show()
            }
            .addTo(disposables)

        // Acceleration has finished: the cards move to the fourth page.
        mainViewModel.awaitMeasurementAccelerationFinishedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                calibrationBinding?.vpMeasurementCards?.currentItem = 3
            }
            .addTo(disposables)

        // The deceleration countdown goes to the fragment-scoped card view model, not to the
        // calibration card.
        mainViewModel.measurementDecelerationDurationCountdownChangedObservable
            .observeOn(uiScheduler!!)
            .subscribe { duration ->
                measurementCardRightViewModel.updateMeasurementDecelerationDurationSecondsLeft(duration)
            }
            .addTo(disposables)

        // Subscribed with no handler: the deceleration start does not change the screen.
        mainViewModel.awaitMeasurementDecelerationStartedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe()
            .addTo(disposables)

        // A failed deceleration start ends the run with the standard layout reset and a toast.
        mainViewModel.awaitMeasurementDecelerationStartFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                calibrationBinding?.ibPause?.root?.visibility = View.GONE

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                    .show()
            }
            .addTo(disposables)

        // A failed deceleration ends the run with the standard layout reset and a toast.
        mainViewModel.awaitMeasurementDecelerationFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                calibrationBinding?.ibPause?.root?.visibility = View.GONE

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                    .show()
            }
            .addTo(disposables)

        // The bar stays up until getMeasure succeeds, fails or the measurement is force stopped.
        mainViewModel.awaitMeasurementDecelerationFinishedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                showBigBlockingProgressBar()
            }
            .addTo(disposables)

        // Subscribed with no handler: a successful calculation is shown through
        // getMeasureSucceededObservable instead.
        mainViewModel.awaitMeasurementCalculatedSuccessfullyObservable
            .observeOn(uiScheduler!!)
            .subscribe()
            .addTo(disposables)

        // A failed calculation shows the braking detected warning; its actions come back through
        // the dialog callbacks further down.
        mainViewModel.awaitMeasurementCalculateFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                BreakingDetectedWarningDialogFragmentHelper.show(childFragmentManager)
            }
            .addTo(disposables)

        // The four values are stored first, because the result delegate run after the bar is
        // hidden reads them back from the fields.
        mainViewModel.getMeasureSucceededObservable
            .observeOn(uiScheduler!!)
            .subscribe { (getMeasure, resultSettings, selectedDevice, maxSpeedKmh) ->
                lastGetMeasureData = getMeasure
                lastResultSettings = resultSettings
                lastSelectedDevice = selectedDevice
                lastMaxSpeedKmh = maxSpeedKmh

                hideBigBlockingProgressBar {
                    onViewCreatedMeasurementResultDelegate()
                }
            }
            .addTo(disposables)

        // A failed fetch of the result hides the bar, then restores the start layout and shows the
        // error.
        mainViewModel.getMeasureFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { errorMessage ->
                hideBigBlockingProgressBar {
                    calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                    calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                    calibrationBinding?.ibPause?.root?.visibility = View.GONE

                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                        .show()
                }
            }
            .addTo(disposables)

        // A forced stop restores the start layout after the bar is hidden; resetCalibration relies
        // on this to take down the bar it shows.
        mainViewModel.measurementForceStoppedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
                    calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
                    calibrationBinding?.ibPause?.root?.visibility = View.GONE
                }
            }
            .addTo(disposables)

        // Stored only for the result panel; it is not shown when it arrives.
        homeViewModel.gotTemperatureFromServiceObservable
            .observeOn(uiScheduler!!)
            .subscribe { temperature ->
                lastServiceAmbientTemperature = temperature
            }
            .addTo(disposables)

        // Wrapped in an Optional so the result panel can tell that no service pressure has arrived
        // yet.
        homeViewModel.gotPressureFromServiceObservable
            .observeOn(uiScheduler!!)
            .subscribe { pressure ->
                serviceAtmosphericPressure = Optional.of(pressure)
            }
            .addTo(disposables)

        // Answer to tryToWarnAgainstDataLossSubject: the user has to confirm losing the result
        // (onConfirmed then repeats).
        mainViewModel.measurementRepetitionConfirmationRequiredObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar(::showMeasurementLossWarning)
            }
            .addTo(disposables)

        // Nothing to lose: the measurement is repeated right away.
        mainViewModel.measurementRepetitionConfirmationNotRequiredObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar(::onRepeatMeasurementClicked)
            }
            .addTo(disposables)
    }

    /**
     * The failed calibration start only hides the cards and shows the error as a long toast.
     */
    private fun showErrorAndRestartLayout(errorMessage: String) {
        calibrationBinding?.vpMeasurementCards?.visibility = View.GONE

        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Ends the auto calibration and hides the cards, showing the error as a long toast.
     */
    private fun onCalibrationUnsuccessfullyFinished(errorMessage: String) {
        autoCalibrating = false
        calibrationBinding?.vpMeasurementCards?.visibility = View.GONE

        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * onBlurOverlayHiding is called before the fade starts; doOnEnd is passed to fadeOut to run at
     * its end.
     */
    private fun hideBlurOverlay(doOnEnd: (() -> Unit)?) {
        onBlurOverlayHiding()
        calibrationBinding?.bvOverlay?.fadeOut(doOnEnd)
    }

    /**
     * Without a view neither the fade nor onBlurOverlayShown runs.
     */
    private fun showBlurOverlay() {
        calibrationBinding?.bvOverlay?.let {
            it.fadeIn()
            onBlurOverlayShown()
        }
    }

    /**
     * The start button appears only once the overlay has faded; the result panel and the cards are
     * hidden at once.
     */
    fun onRepeatMeasurementClicked() {
        calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
        calibrationBinding?.clMeasurementResultContainer?.root?.visibility = View.GONE

        hideBlurOverlay {
            calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
            calibrationBinding?.ibPause?.root?.visibility = View.GONE
        }
    }

    /**
     * Also used by the pause button and by back while a run is in progress.
     */
    private fun resetCalibration() {
        hideBlurOverlay(null)

        calibrationBinding?.clMeasurementResultContainer?.root?.visibility = View.GONE

        // This bar is taken down by the force-stopped handler once the view model stops the
        // measurement.
        showBigBlockingProgressBar()
        // Subscribing again before the stop is requested means the force-stopped handler is in
        // place when the event comes.
        observeViewModel()

        mainViewModel.forceStopMeasurementSubject.onNext(Unit)
    }

    private fun onCalibrationSuccessfullyInitiated() {
        // The overlay is faded in here, under the popup, without the onBlurOverlayShown call that
        // showBlurOverlay makes.
        calibrationBinding?.bvOverlay?.fadeIn()

        // the calibration type popup expects the diameter in metres
        val wheelDiameterMeters = wheelDiameter * 0.001f
        val calibrationTypeFragment = CalibrationTypeFragment()
        calibrationTypeFragment.arguments = Bundle(1).apply {
            putFloat("wheel_diameter_key", wheelDiameterMeters)
        }
        // The popup goes into the content container, whose visible children keep the initiated
        // handler from opening a second popup.
        showFragment(
            calibrationTypeFragment,
            "calibration_type_popup",
            childFragmentManager,
            R.id.cl_content_container
        )
    }

    private fun onViewCreatedFullDelegate() {
        // the calibration cards, until a measurement puts its own cards in
        calibrationBinding?.vpMeasurementCards?.adapter = TabPagerAdapter(childFragmentManager)
        val showOverlay = { showBlurOverlay() }
        resolveCarModel(
            { showBlurOverlay() },
            { showOverlay() },
            { showOverlay() }
        )
    }

    /**
     * Also installed as onViewCreatedDelegate after a confirmed measurement, so it can run on a
     * fresh view with the stored results.
     */
    fun onViewCreatedMeasurementResultDelegate() {
        showBlurOverlay()

        calibrationBinding?.clMeasurementResultContainer?.root?.visibility = View.VISIBLE

        val getMeasure = lastGetMeasureData!!
        val resultSettings = lastResultSettings!!

        // powerType 0 takes the maxOutput fields; any other value takes the wheel fields, for
        // power, torque and their rpm alike.
        val power = if (resultSettings.powerType == 0) {
            getMeasure.maxOutputPowerHp
        } else getMeasure.wheelMaxOutputPowerHp

        val powerRpm = if (resultSettings.powerType == 0) {
            getMeasure.engineRpmAtMaxOutputPower
        } else getMeasure.engineRpmAtWheelMaxOutputPower

        // The info area opens the post-measurement info dialog.
        calibrationBinding?.clMeasurementResultContainer?.clInfoContainer?.setOnClickListener(
            InfoClickListener(this)
        )

        // Any enginePowerUnits other than 0 scales the value, e.g. 150 × 0.7456999 ≈ 111.9, shown
        // as "112" with the kW label.
        calibrationBinding?.clMeasurementResultContainer?.tvHorsePowerValue?.text =
            (if (resultSettings.enginePowerUnits == 0) power else power * .7456999f)
                .roundToInt().toString()

        calibrationBinding?.clMeasurementResultContainer?.tvHorsePowerUnits?.text =
            resources.getString(
                if (resultSettings.enginePowerUnits == 0) R.string.power_hp else R.string.power_kw
            )

        // The rpm is shown as received, with no unit conversion.
        calibrationBinding?.clMeasurementResultContainer?.tvHorsePowerRpmValue?.text =
            powerRpm.toString()

        val torque = if (resultSettings.powerType == 0) {
            getMeasure.maxOutputTorqueNm
        } else getMeasure.wheelMaxOutputTorqueNm

        val torqueRpm = if (resultSettings.powerType == 0) {
            getMeasure.engineRpmAtMaxOutputTorque
        } else getMeasure.engineRpmAtWheelMaxOutputTorque

        // Any torqueUnits other than 0 scales the value, e.g. 200 × 0.7374632 ≈ 147.49, shown as
        // "147" with the ft-lb label.
        calibrationBinding?.clMeasurementResultContainer?.tvTorqueValue?.text =
            (if (resultSettings.torqueUnits == 0) torque else torque * .7374632f)
                .roundToInt().toString()

        calibrationBinding?.clMeasurementResultContainer?.tvTorqueUnits?.text =
            resources.getString(
                if (resultSettings.torqueUnits == 0) R.string.torque_nm else R.string.torque_ftlb
            )

        calibrationBinding?.clMeasurementResultContainer?.tvTorqueRpmValue?.text =
            torqueRpm.toString()

        calibrationBinding?.clMeasurementResultContainer?.tvAmbientTemperatureValue?.text = run {
            // The device temperature counts only if one has arrived and the cache accepts it.
            val isHwAmbientTemperatureValid = hwAmbientTemperature.isPresent
                    && ambientTemperatureCache!!.hasCacheValue(hwAmbientTemperature.get())

            // Null, meaning no service reply yet, also enters this branch; the when's else then
            // gives no data even if the device has reported a temperature.
            if (lastServiceAmbientTemperature != HomeViewModel.TemperatureFromService.NoValue) {
                when (val serviceTemperature = lastServiceAmbientTemperature) {
                    is HomeViewModel.TemperatureFromService.ConcreteValue -> when {
                        ambientTemperatureCache!!.hasCacheValue(serviceTemperature.value) ->
                            serviceTemperature.value.roundToInt().toString()
                        isHwAmbientTemperatureValid ->
                            hwAmbientTemperature.get().roundToInt().toString()
                        else -> getString(R.string.no_data)
                    }
                    else -> getString(R.string.no_data)
                }
            } else if (isHwAmbientTemperatureValid) {
                hwAmbientTemperature.get().roundToInt().toString()
            } else {
                getString(R.string.no_data)
            }
        }

        // Pressure follows the same order: an accepted service value first, then an accepted
        // device value, otherwise no data.
        calibrationBinding?.clMeasurementResultContainer?.tvAtmosphericPressureValue?.text = when {
            serviceAtmosphericPressure.isPresent
                    && pressureCache!!.hasCacheValue(serviceAtmosphericPressure.get())
            -> serviceAtmosphericPressure.get().roundToInt().toString()
            hwAtmosphericPressure.isPresent
                    && pressureCache!!.hasCacheValue(hwAtmosphericPressure.get())
            -> hwAtmosphericPressure.get().roundToInt().toString()
            else -> getString(R.string.no_data)
        }

        // The normalization code must be set in the result settings, since it is read with !!.
        calibrationBinding?.clMeasurementResultContainer?.tvCorrectionValue?.setText(
            normalizationMapper!!.fromCode(resultSettings.normalization!!).displayName
        )
    }

    fun goBackToHome() {
        // Pops the whole back stack; nothing happens without a parent home activity.
        getParentHomeActivity()?.popAllBackStack()
    }

    /**
     * The bar stays up until one of the two measurementRepetitionConfirmation observables answers.
     */
    private fun tryToShowMeasurementLossWarning() {
        showBigBlockingProgressBar()

        mainViewModel.tryToWarnAgainstDataLossSubject.onNext(Unit)
    }

    /**
     * The dialog's confirmation comes back through onConfirmed.
     */
    private fun showMeasurementLossWarning() {
        MeasurementLossWarningDialogFragmentHelper.show(childFragmentManager)
    }

    private fun updateCalibrationSpeedometerRpm(rpm: Int?) {
    }

    private fun updateMeasurementSpeedometerRpm(rpm: Int?) {
    }

    override fun getLogTag() = TAG

    /**
     * Inflated without attaching; the base fragment owns the returned binding.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FragmentCalibrationMeasurementBinding.inflate(inflater, container, false)

    /**
     * Called by the calibration type popup. The calibration itself starts only when the overlay
     * has faded out, so nothing below the fadeOut runs without a view.
     */
    override fun onAutoCalibrationSelected(gear: Int) {
        logger!!.logNonProd(TAG, "onAutoCalibrationSelected($gear): 0")

        this.gear = gear

        // The speedometer is reset before the fade-out.
        speedometerViewModel.resetSubject.onNext(Unit)

        logger!!.logNonProd(TAG, "onAutoCalibrationSelected($gear): 1")

        calibrationBinding?.bvOverlay?.fadeOut {
            logger?.logNonProd(TAG, "onAutoCalibrationSelected($gear): 2")

            // Set at the start of the run so the next rpm updates go to the speedometer with the
            // auto calibration flag.
            autoCalibrating = true

            updateSpeedometerRpmDelegate = ::updateCalibrationSpeedometerRpm

            calibrationBinding?.vpMeasurementCards?.visibility = View.VISIBLE
            calibrationBinding?.vpMeasurementCards?.currentItem = 0

            calibrationCardLeftViewModel.resetCalibrationDurationSecondsLeft()

            // The device calibration uses the same drive type, weight and diameter resolution as
            // the rest of the screen.
            mainViewModel.onCalibrationStartInitiated(driveType, vehicleWeight, wheelDiameter)

            // Disposing the previous subscription leaves at most one engine speed subscription,
            // even when a calibration is repeated.
            autoCalibrationDisposable?.dispose()
            autoCalibrationDisposable = mainViewModel.engineSpeedStartingPointObservable
                .observeOn(uiScheduler!!)
                .subscribe {
                    updateCalibrationSpeedometerRpm(it)
                }

            logger?.logNonProd(TAG, "onAutoCalibrationSelected($gear): 3")
        }
    }

    /**
     * No device calibration runs: the gear goes to the speedometer and the user's ratio is shown
     * as the result once the overlay has faded.
     */
    override fun onManualCalibrationSelected(gear: Int, ratio: Float) {
        this.gear = gear

        speedometerViewModel.gearSubject.onNext(gear)

        calibrationBinding?.bvOverlay?.fadeOut {
            onCalibrationGearRatioCalculatedFinished(ratio)
        }
    }

    /**
     * Retry from the device-not-detected warning: the reconnecting dialog it shows is dismissed by
     * HwDataListener.onDeviceConnected, or the connection comes back through onConnectionRestored.
     */
    override fun onRetry() {
        deviceNotDetectedDialog = null

        val newReconnectingDialog = ReconnectingDialogFragment()

        newReconnectingDialog.show(childFragmentManager, "hw_reconnecting_dialog_tag")

        reconnectingDialog = newReconnectingDialog
    }

    /*
     * Members the first commit's other pieces of this screen use (ButtonsBinder, CarSelectedAction, CalibrationRpmConsumer,
     * CalibrationToastConsumer, SaveVehicleDataClickListener, ScreenRefreshConsumer, StopRecordingConsumer, StringConsumer);
     * the running screen does not call them.
     */
    /** Set by ButtonsBinder each time the result buttons are bound. */
    @JvmField var measurementStateListener: MeasurementStateListener? = null
    /** Set by CarSelectedAction each time a car is chosen. */
    @JvmField var carSelectionHandler: CarSelectionHandler? = null

    /** The rpm readout: the speedometer, told whether an automatic calibration runs. */
    fun getRpmView() = CalibrationRpmView(speedometerViewModel, autoCalibrating)

    /** Reopens the calibration type popup, which takes the wheel diameter. */
    fun showWheelDiameterPopup() = onCalibrationSuccessfullyInitiated()

    /** The calibration card's view model (its countdown). */
    fun getCalibrationViewModel() = calibrationCardLeftViewModel

    /** What runs the calibration and the measurement on the device. */
    fun getCalibrationController() = mainViewModel

    /** The activity this screen is in, or null when detached. */
    fun getHostActivity() = activity?.let { HostActivity(it) }

    /** The measurement's start button again in place of the cards, as after a stopped run (FragmentCallback). */
    fun showStartMeasurementLayout() {
        // The same layout reset that each failed measurement stage applies.
        calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
        calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
        calibrationBinding?.ibPause?.root?.visibility = View.GONE
    }

    /** Runs [command] while the view exists; after onDestroyView it is dropped. */
    fun executeWithState(command: Runnable) {
        if (viewBinding != null) command.run()
    }

    /**
     * The bar is hidden first, then the whole back stack is popped.
     */
    fun onCloseClicked() {
        hideBigBlockingProgressBar {
            goBackToHome()
        }
    }

    /**
     * Cancel on the device warnings leaves the screen by popping the whole back stack.
     */
    override fun onCancel() {
        getParentHomeActivity()?.popAllBackStack()
    }

    /** Reconnecting given up: as the not-detected warning's cancel. */
    override fun onCancel2() = onCancel()

    /**
     * Exit hides the bar first, then pops the whole back stack.
     */
    override fun onExitClicked() {
        hideBigBlockingProgressBar {
            goBackToHome()
        }
    }

    /**
     * Unlike onMeasurementAborted, this also stops the measurement in the view model and
     * resubscribes through resetCalibration.
     */
    fun onMeasurementCancelled() {
        calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
        calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
        calibrationBinding?.ibPause?.root?.visibility = View.GONE

        resetCalibration()
    }

    /**
     * Only restores the layout once the bar is hidden; the view model is not told to stop.
     */
    fun onMeasurementAborted() {
        hideBigBlockingProgressBar {
            calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
            calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
            calibrationBinding?.ibPause?.root?.visibility = View.GONE
        }
    }

    /**
     * Cancel in the braking detected dialog ends the run like a cancelled measurement.
     */
    override fun onCancelClicked() = onMeasurementCancelled()

    /**
     * resetCalibration shows the bar and requests the stop; the hide asked for right after
     * restores the start layout without waiting for the force-stopped event.
     */
    override fun onRestartClicked() {
        resetCalibration()
        hideBigBlockingProgressBar {
            calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
            calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
            calibrationBinding?.ibPause?.root?.visibility = View.GONE
        }
    }

    /**
     * The same sequence as onRestartClicked, for the other dialog interface.
     */
    override fun onRestart() {
        resetCalibration()
        hideBigBlockingProgressBar {
            calibrationBinding?.vpMeasurementCards?.visibility = View.GONE
            calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
            calibrationBinding?.ibPause?.root?.visibility = View.GONE
        }
    }

    /**
     * Confirming the loss warning drops the shown result and returns to the start button.
     */
    override fun onConfirmed() {
        onRepeatMeasurementClicked()
    }

    /**
     * A successful authorization is followed by the device-not-configured dialog, whose retry
     * re-runs onDeviceConfigurationConfirmed.
     */
    override fun onAuthorizationSucceeded() {
        hideBigBlockingProgressBar {
            DeviceNotConfiguredDialogFragment().show(
                childFragmentManager,
                "device_not_configured_yet_warning_dialog_tag"
            )
        }
    }

    /**
     * Each authorization outcome below first hides the bar, then shows its own dialog under a
     * fixed tag.
     */
    override fun onAuthorizationFailedDueUnknownProblem() {
        hideBigBlockingProgressBar {
            AuthorizationUnknownProblemDialogFragment().show(
                childFragmentManager,
                "authorization_failed_due_unknown_problem_dialog_tag"
            )
        }
    }

    override fun onAuthorizationFailedDueServer() {
        hideBigBlockingProgressBar {
            AuthorizationServerErrorDialogFragment().show(
                childFragmentManager,
                "authorization_failed_due_server_dialog_tag"
            )
        }
    }

    override fun onAuthorizationTimeOut() {
        hideBigBlockingProgressBar {
            AuthorizationTimeOutDialogFragment().show(
                childFragmentManager,
                "authorization_time_out_warning_dialog_tag"
            )
        }
    }

    /**
     * The device reports no configuration: the bar is hidden and the not-configured warning shown.
     */
    override fun onDeviceNotConfigured() {
        hideBigBlockingProgressBar {
            DeviceNotConfiguredDialogFragment().show(
                childFragmentManager,
                "device_not_configured_yet_warning_dialog_tag"
            )
        }
    }

    /**
     * Decision from the flags: not authorized shows the authorizing dialog; authorized with a
     * config (e.g. attempts left 3 and an rpm in the last packet) sends the car data again;
     * authorized without one shows the not-configured warning.
     */
    override fun onAuthorizationRetry() {
        hideBigBlockingProgressBar {
            if (!isAuthorized) {
                AuthorizingDialogFragment().show(childFragmentManager, "authorizing_dialog_tag")
            } else if (hasDeviceConfig) {
                onDeviceConfigurationConfirmed()
            } else {
                // The bar is already hidden by the outer call; the dialog is shown through a
                // second hide.
                hideBigBlockingProgressBar {
                    DeviceNotConfiguredDialogFragment().show(
                        childFragmentManager,
                        "device_not_configured_yet_warning_dialog_tag"
                    )
                }
            }
        }
    }

    /**
     * Both this and onSelfCalibrationFailed show the consecutive calibration dialog under the same
     * tag.
     */
    fun onConsecutiveSelfCalibrationRequired() {
        hideBigBlockingProgressBar {
            ConsecutiveCalibrationDialogFragment().show(
                childFragmentManager,
                "consecutive_self_calibration_dialog_tag"
            )
        }
    }

    /**
     * Shows the same dialog and tag as onConsecutiveSelfCalibrationRequired.
     */
    fun onSelfCalibrationFailed() {
        hideBigBlockingProgressBar {
            ConsecutiveCalibrationDialogFragment().show(
                childFragmentManager,
                "consecutive_self_calibration_dialog_tag"
            )
        }
    }

    /**
     * Hides the bar, then asks for the initial self calibration.
     */
    fun onInitSelfCalibrationRequired() {
        hideBigBlockingProgressBar {
            InitSelfCalibrationDialogFragment().show(
                childFragmentManager,
                "init_self_calibration_dialog_tag"
            )
        }
    }

    /**
     * Hides the bar, then shows the repeated self calibration failure dialog.
     */
    fun onSelfCalibrationConsecutiveFailure() {
        hideBigBlockingProgressBar {
            SelfCalibrationConsecutiveFailureDialog().show(
                childFragmentManager,
                "self_calibration_consecutive_failure_dialog_tag"
            )
        }
    }

    /**
     * Each retry path below re-runs onDeviceConfigurationConfirmed, which replaces the data
     * listener and sends the car data again.
     */
    override fun onDeviceConfigurationRetry() {
        onDeviceConfigurationConfirmed()
    }

    /**
     * A completed consecutive calibration continues like a self calibration retry.
     */
    override fun onCalibrationComplete() = onSelfCalibrationRetry()

    override fun onSelfCalibrationRetry() {
        onDeviceConfigurationConfirmed()
    }

    /**
     * A restored connection sends the car data again.
     */
    override fun onConnectionRestored() {
        onDeviceConfigurationConfirmed()
    }

    /**
     * Each dismissal below only takes down the big blocking progress bar, leaving the screen as it
     * is.
     */
    override fun onAuthorizationServerErrorDismissed() {
        hideBigBlockingProgressBar()
    }

    override fun onAuthorizationTimeOutDismissed() {
        hideBigBlockingProgressBar()
    }

    override fun onAuthorizationUnknownProblemDismissed() {
        hideBigBlockingProgressBar()
    }

    override fun onAuthorizingDismissed() {
        hideBigBlockingProgressBar()
    }

    override fun onCalibrationCancelled() {
        hideBigBlockingProgressBar()
    }

    override fun onDeviceNotConfiguredDismissed() {
        hideBigBlockingProgressBar()
    }

    override fun onInitSelfCalibrationDismissed() {
        hideBigBlockingProgressBar()
    }

    override fun onRetryRequested() {
        hideBigBlockingProgressBar()
    }

    override fun onSelfCalibrationConsecutiveFailureDismissed() {
        hideBigBlockingProgressBar()
    }

    fun onSensorsFailureDismissed() {
        hideBigBlockingProgressBar()
    }

    /**
     * Click listeners are detached and dialogs dismissed here; the state listener stays registered
     * until onDestroy.
     */
    override fun onDestroyView() {
        calibrationBinding?.ibPause?.touchFeedback?.setOnClickListener(null)
        calibrationBinding?.clMeasurementResultContainer?.clInfoContainer?.setOnClickListener(null)
        calibrationBinding?.clMeasurementResultContainer?.sovMainAction?.tvName?.setOnClickListener(null)
        calibrationBinding?.clMeasurementResultContainer?.sovSecondAction?.tvName?.setOnClickListener(null)

        // The device is polled every 1000 ms again, instead of the 600 ms set while this view
        // exists.
        hwConnectionManager?.pollingIntervalSubject?.onNext(1000L)

        hwDataListener?.let {
            hwConnectionManager!!.removeListener(it)
            hwDataListener = null
        }

        // The engine speed subscription lives outside disposables, so it is ended here explicitly.
        autoCalibrationDisposable?.dispose()
        autoCalibrationDisposable = null
        deviceNotDetectedDialog?.dismiss()
        deviceNotDetectedDialog = null
        reconnectingDialog?.dismiss()
        reconnectingDialog = null

        // super runs last, as the views and listeners above need the binding.
        super.onDestroyView()
    }

    /**
     * A visible result panel takes the current back delegate; a visible pause button means a run
     * is in progress and is reset; otherwise false leaves back to the host.
     */
    override fun onBackPressed(): Boolean {
        if (calibrationBinding?.clMeasurementResultContainer?.root?.visibility == View.VISIBLE) {
            onBackPressedDelegate!!.invoke()

            return true
        } else if (calibrationBinding?.ibPause?.root?.visibility == View.VISIBLE) {
            resetCalibration()

            return true
        }

        return false
    }

    /**
     * The hardware status presenter is inactive while this screen is started.
     */
    override fun onStart() {
        super.onStart()
        hwStatusPresenter!!.active = false
    }

    /**
     * The presenter is made active again before super.onStop.
     */
    override fun onStop() {
        hwStatusPresenter!!.active = true

        super.onStop()
    }

    /**
     * Runs once per fragment instance, not on return from the back stack, so the one-off state is
     * reset here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showNoInternetOnStart = true
        showProgressOnDeviceConfigurationConfirmed = true

        hwAmbientTemperature = Optional.empty()
        hwAtmosphericPressure = Optional.empty()
        serviceAtmosphericPressure = Optional.empty()
        lastServiceAmbientTemperature = null

        // The initial back delegate is replaced here, before any view exists.
        onBackPressedDelegate = ::onRepeatMeasurementClicked
        onViewCreatedDelegate = ::onViewCreatedFullDelegate

        // The view models are activity-scoped, so state left from an earlier visit is cleared for
        // the new fragment.
        mainViewModel.resetMeasurement()
        mainViewModel.clearResultPanel()

        isAuthorized = false
        hasDeviceConfig = false

        // Registered before any view, so the authorization flags are already set when
        // onAuthorizationRetry reads them.
        hwConnectionManager!!.addListener(HwStateListener(this).also { hwStateListener = it })
    }

    /**
     * The flags are reset and the back delegate is dropped with the fragment.
     */
    override fun onDestroy() {
        isAuthorized = false
        hasDeviceConfig = false
        onBackPressedDelegate = null

        // The state listener registered in onCreate is removed here.
        hwStateListener?.let {
            hwConnectionManager!!.removeListener(it)
            hwStateListener = null
        }
        // kept past onDestroyView (clearReferences) for the state listener, which lives until here
        hwConnectionManager = null

        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // On restore and back from the back stack, the fragment manager brings the speedometer back itself; adding it again
        // would duplicate it.
        if (childFragmentManager.findFragmentByTag("speedometer") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fl_speedometer_container, SpeedometerFragment(), "speedometer")
                .commit()
        }

        // Both containers animate size changes when panels appear or disappear.
        calibrationBinding!!.clContentContainer.layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)

        calibrationBinding!!.clSpeedometerMeasurementCardsContainer.layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)

        // The pause button resets the calibration through a listener holding a weak reference;
        // onDestroyView detaches it.
        with(calibrationBinding!!.ibPause) {
            icon.setImageResource(R.drawable.pause_menu)

            touchFeedback.setOnClickListener(PauseClickListener(this@CalibrationMeasurementFragment))
        }

        // Confirm on the calibration results.
        calibrationBinding!!.clCalibrationResultsContainer.sovConfirm.tvName.text =
            getString(R.string.confirm)

        calibrationBinding!!.clCalibrationResultsContainer.sovConfirm.tvName.setOnClickListener {
            // A vehicle-only visit (add_measurement_key false) goes on to saving the vehicle.
            if (!requireArguments().getBoolean(ADD_MEASUREMENT_KEY)) {
                // as after a confirmed measurement: passing back through this screen shows no progress bar
                showProgressOnDeviceConfigurationConfirmed = false
                SaveVehicleDataClickListener(this).onClick(it)
                return@setOnClickListener
            }
            // Measuring: the results close and the start button appears once the overlay has
            // faded.
            calibrationBinding?.clCalibrationResultsContainer?.root?.visibility = View.GONE
            hideBlurOverlay {
                calibrationBinding?.sovStartMeasurement?.root?.visibility = View.VISIBLE
            }
        }

        calibrationBinding!!.clCalibrationResultsContainer.sovRepeatCalibration.tvName.text =
            getString(R.string.repeat_calibration)

        // Repeating the calibration reopens the type popup over the overlay.
        calibrationBinding!!.clCalibrationResultsContainer.sovRepeatCalibration.tvName.setOnClickListener {
            calibrationBinding?.clCalibrationResultsContainer?.root?.visibility = View.GONE
            onCalibrationSuccessfullyInitiated()
        }

        calibrationBinding!!.sovStartMeasurement.tvName.setText(R.string.start_measurement)

        // The bar stays up until measurementPreparedSuccessfullyObservable or
        // failedToPrepareMeasurementObservable answers.
        calibrationBinding!!.sovStartMeasurement.tvName.setOnClickListener {
            showBigBlockingProgressBar()
            mainViewModel.prepareMeasurement(gear, gearRatio)
        }

        // Subscriptions come before the delegate and the device setup below, so the replies those
        // trigger are observed.
        observeViewModel()

        // the cards pager is driven by the measurement flow only
        calibrationBinding!!.vpMeasurementCards.setOnTouchListener(DisabledTouchListener())

        // Either the calibration cards with the overlay or a rebuilt measurement result, depending
        // on which delegate is installed.
        onViewCreatedDelegate()

        // Only a new fragment's first view shows the no-internet warning; its listener continues
        // the flow.
        if (savedInstanceState == null && showNoInternetOnStart) {
            hideBigBlockingProgressBar {
                NoInternetDialog().show(childFragmentManager, "no_internet_connection_warning_dialog_tag")
            }
        } else {
            // On restore or return from the back stack the car data is sent again directly.
            onDeviceConfigurationConfirmed()
        }

        showNoInternetOnStart = false

        // The device is polled every 600 ms while this view exists.
        hwConnectionManager!!.pollingIntervalSubject.onNext(600L)
    }

    /**
     * The members here that read these fields with !!, such as the result delegate, must not run
     * after this.
     */
    override fun clearReferences() {
        pressureCache = null
        hwStatusPresenter = null
        logger = null
        normalizationMapper = null
        ambientTemperatureCache = null
        uiScheduler = null

        super.clearReferences()
    }

    /**
     * Holds the fragment through a weak reference, so a pending packet after the fragment is gone
     * does nothing.
     */
    class HwStateListener(parent: CalibrationMeasurementFragment) : HwConnectionListenerAdapter() {
        private val parent = WeakReference(parent)

        override fun onDeviceNotDetected() {
            val fragment = parent.get()
            if (fragment != null) {
                fragment.isAuthorized = false
                fragment.hasDeviceConfig = false
            }
        }

        override fun onDataReceived(
            atmosphericPressure: Float,
            ambientTemperature: Float,
            rpm: Int?,
            authorizationAttemptsLeft: Int,
            speed: Float,
            isStable: Boolean,
            configuration: Int?
        ) {
            val fragment = parent.get()
            if (fragment != null) {
                // Example: 3 attempts left sets isAuthorized, 0 clears it; a packet with no rpm
                // clears hasDeviceConfig.
                fragment.isAuthorized = authorizationAttemptsLeft > 0
                fragment.hasDeviceConfig = rpm != null
            }
        }
    }

    /**
     * Holds the fragment weakly; it feeds the speedometer and the stored readings, and manages the
     * device dialogs.
     */
    class HwDataListener(parent: CalibrationMeasurementFragment) : HwConnectionListenerAdapter() {
        private val parent = WeakReference(parent)

        override fun onDeviceNotDetected() {
            val fragment = parent.get()
            if (fragment != null) {
                val dialog = DeviceNotDetectedWarningDialog()
                // its Retry and Cancel call back its target, which must share its fragment manager
                dialog.setTargetFragment(fragment, 0)
                // Shown in the parent fragment manager; the reference is kept so a later
                // connection can dismiss it.
                dialog.show(fragment.parentFragmentManager, "device_not_detected_warning_dialog_tag")
                fragment.deviceNotDetectedDialog = dialog
            }
        }

        override fun onDataReceived(
            atmosphericPressure: Float,
            ambientTemperature: Float,
            rpm: Int?,
            authorizationAttemptsLeft: Int,
            speed: Float,
            isStable: Boolean,
            configuration: Int?
        ) {
            val fragment = parent.get()
            if (fragment != null) {
                // The rpm goes to the speedometer with the auto calibration flag, and the readings
                // are kept for the result panel.
                fragment.speedometerViewModel.updateRpm(rpm, fragment.autoCalibrating)
                fragment.hwAtmosphericPressure = Optional.of(atmosphericPressure)
                fragment.hwAmbientTemperature = Optional.of(ambientTemperature)
                fragment.updateSpeedometerRpmDelegate(rpm)
            }
        }

        /**
         * A connection closes both the not-detected and the reconnecting dialog.
         */
        override fun onDeviceConnected(address: String) {
            val fragment = parent.get()
            if (fragment != null) {
                fragment.deviceNotDetectedDialog?.dismiss()
                fragment.deviceNotDetectedDialog = null
                fragment.reconnectingDialog?.dismiss()
                fragment.reconnectingDialog = null
            }
        }

        override fun onDataLost() {
            val fragment = parent.get()
            if (fragment != null) {
                // Lost data shows 0 rpm instead of the last value.
                fragment.speedometerViewModel.updateRpm(0, fragment.autoCalibrating)
            }
        }
    }

    class PauseClickListener(parent: CalibrationMeasurementFragment) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            // Does nothing once the fragment is gone.
            parent.get()?.resetCalibration()
        }
    }

    class InfoClickListener(parent: CalibrationMeasurementFragment) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            val fragment = parent.get()
            if (fragment != null) {
                // Opens the post-measurement info dialog in the fragment's own child manager.
                PostMeasurementInfoDialogFragment().show(
                    fragment.childFragmentManager,
                    "post_measurement_info_dialog_tag"
                )
            }
        }
    }

    /**
     * Confirming a fresh result resets the layout, moves on to the save screen, and sets the flags
     * so the return to this fragment rebuilds the result with no progress bar.
     */
    class ConfirmMeasurementClickListener(parent: CalibrationMeasurementFragment) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            val fragment = parent.get()
            if (fragment != null) {
                fragment.onRepeatMeasurementClicked()
                // With a car model its bundle comes from CarModelBundleBuilder, otherwise from
                // DefaultMeasureBundleBuilder.
                fragment.proceedWithFragment(
                    fragment.presentCarModelOr(CarModelBundleBuilder(fragment), DefaultMeasureBundleBuilder(fragment)),
                    "measurement_save_vehicle_data"
                )
                fragment.showProgressOnDeviceConfigurationConfirmed = false
                fragment.onViewCreatedDelegate = fragment::onViewCreatedMeasurementResultDelegate
            }
        }
    }

    /**
     * Resets the measurement and asks whether data would be lost; the answer arrives through the
     * measurementRepetitionConfirmation observables.
     */
    class RepeatFreshMeasurementClickListener(parent: CalibrationMeasurementFragment) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            val fragment = parent.get()
            if (fragment != null) {
                fragment.mainViewModel.resetMeasurement()
                fragment.showBigBlockingProgressBar()
                fragment.mainViewModel.tryToWarnAgainstDataLossSubject.onNext(Unit)
            }
        }
    }

    /** Confirms the calibrated gear and ratio: the measurement is prepared with them. */
    class ConfirmClickListener(parent: CalibrationMeasurementFragment) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            // Does nothing once the fragment is gone.
            parent.get()?.run {
                showBigBlockingProgressBar()
                mainViewModel.prepareMeasurement(gear, gearRatio)
            }
        }
    }

    /** Drops the calibration result and starts over, as the pause button does. */
    class RepeatCalibrationClickListener(parent: CalibrationMeasurementFragment) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            // Does nothing once the fragment is gone.
            parent.get()?.resetCalibration()
        }
    }

    /**
     * A saved result needs no warning: the measurement is reset and the start button restored.
     */
    class RepeatSavedMeasurementClickListener(parent: CalibrationMeasurementFragment) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            val fragment = parent.get()
            if (fragment != null) {
                fragment.mainViewModel.resetMeasurement()
                fragment.onRepeatMeasurementClicked()
            }
        }
    }

    /**
     * Carries the car model and result id from
     * prepareMeasurementResultToRepeatMeasurementObservable to reopen that result's screen.
     */
    class ReturnToMeasurementResultClickListener(
        parent: CalibrationMeasurementFragment,
        private val carModel: CarModel?,
        private val resultId: Int
    ) : View.OnClickListener {
        private val parent = WeakReference(parent)

        override fun onClick(view: View) {
            val fragment = parent.get()
            if (fragment != null) {
                // The measurement is reset before leaving for the result screen.
                fragment.mainViewModel.resetMeasurement()
                fragment.proceedWithFragment(
                    MeasurementResultFragment.newInstance(carModel, resultId),
                    "measurement_result_start"
                )
            }
        }
    }
}
