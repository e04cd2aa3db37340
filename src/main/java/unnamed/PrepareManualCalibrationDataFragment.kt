/*
 * Collects a gear, an engine speed starting point and a vehicle speed for manual calibration and
 * passes them up to the parent fragment. Gear and engine speed come either from view-model streams
 * observed on uiScheduler or from the gear and RPM picker dialogs. They are stored in fields and
 * echoed into their inputs. Only edits to the vehicle speed input send a report: the text watcher
 * combines the stored gear and engine speed with the typed speed scaled by vehicleSpeedMultiplier.
 * The result goes to the parent if it implements ManualCalibrationDataListener. Helper listeners
 * hold the fragment through weak references, and onDetach unregisters what onViewCreated attached.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import java.util.Optional
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.math.roundToInt

/**
 * Implements both dialog callbacks, so selections from the gear and RPM dialogs shown on
 * childFragmentManager come back here.
 */
class PrepareManualCalibrationDataFragment : BaseHomeFragment<FragmentPrepareManualCalibrationDataBinding>(),
    CalibrationDefaultGearDialogFragment.Callback,
    RpmPickerDialogFragment.ValueSelectionListener {
    /**
     * Stays null until setGear runs; while either this or engineSpeedRpm is null, the text watcher
     * cannot build new data.
     */
    private var gear: Int? = null
    private var engineSpeedRpm: Int? = null
    private var textWatcher: TextWatcherAdapter? = null
    /**
     * Holds the last data built from complete input, so a later speed edit that finds gear or
     * engine speed missing can report it again.
     */
    private var lastManualCalibrationData: ManualCalibrationData? = null
    /**
     * Kept so onDetach can unregister it in case it has not already removed itself after the first
     * layout.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var uiScheduler: Scheduler? = null
    /**
     * Factor applied to the typed vehicle speed before rounding; until something assigns it, it
     * stays 0 and every computed speed is 0.
     */
    internal var vehicleSpeedMultiplier = 0f
    /**
     * Scoped to the activity, so fragments of the same activity share one instance;
     * viewModelFactory must be set before first access.
     */
    private val viewModel: SettingsStreams by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory!!
        )[SettingsStreams::class.java]
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPrepareManualCalibrationDataBinding {
        return FragmentPrepareManualCalibrationDataBinding.inflate(
            inflater, container, false
        )
    }

    /**
     * Undoes the registrations made in onViewCreated; the safe calls cover a binding that is
     * already gone.
     */
    override fun onDetach() {
        globalLayoutListener?.let { globalLayoutListener ->
            viewBinding?.clPrepareYourDataContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        globalLayoutListener = null
        viewBinding?.tietGearInput?.setOnClickListener(null)
        viewBinding?.tietEngineSpeedInput?.setOnClickListener(null)
        textWatcher?.let { textWatcher ->
            viewBinding?.tietVehicleSpeedInput?.removeTextChangedListener(textWatcher)
            this.textWatcher = null
        }
        super.onDetach()
    }

    /**
     * Only stores and shows the value; the parent hears of it on the next vehicle speed edit,
     * since the watcher is attached to that input alone.
     */
    fun setEngineSpeed(engineSpeedRpm: Int) {
        this.engineSpeedRpm = engineSpeedRpm
        viewBinding?.tietEngineSpeedInput?.setText(engineSpeedRpm.toString())
    }

    /**
     * As with setEngineSpeed, the change reaches the parent only with the next vehicle speed edit.
     */
    fun setGear(gear: Int) {
        this.gear = gear
        viewBinding?.tietGearInput?.setText(gear.toString())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val viewBinding = viewBinding!!
        // Registered on the container so that text sizing waits for the first layout pass.
        val globalLayoutListener = LayoutHighlightListener(this)
        this@PrepareManualCalibrationDataFragment.globalLayoutListener = globalLayoutListener
        viewBinding.clPrepareYourDataContainer.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        viewBinding.tietGearInput.attachFocusSuffixListener()
        viewBinding.tietEngineSpeedInput.attachFocusSuffixListener()
        val vehicleSpeedInput = viewBinding.tietVehicleSpeedInput
        // Replaces any filters set in the layout with a single cap read from the
        // vehicle_speed_input_limit integer resource.
        vehicleSpeedInput.filters = arrayOf(
            MaxValueInputFilter(
                vehicleSpeedInput.resources
                        .getInteger(R.integer.vehicle_speed_input_limit)
            )
        )
        val textWatcher = ManualCalibrationTextWatcher(this)
        this@PrepareManualCalibrationDataFragment.textWatcher = textWatcher
        vehicleSpeedInput.addTextChangedListener(textWatcher)
        // Each stream is delivered on uiScheduler, which must be non-null here, and each
        // subscription is added to destroyViewDisposables.
        viewModel
            .defaultGearObservable
            .observeOn(uiScheduler!!)
            .subscribe(GearChangeObserver(this))
            .addTo(destroyViewDisposables)
        viewModel
            .engineSpeedStartingPointObservable
            .observeOn(uiScheduler!!)
            .subscribe(InitialEngineSpeedObserver(this))
            .addTo(destroyViewDisposables)
        viewModel
            .speedKmhObservable
            .observeOn(uiScheduler!!)
            .subscribe(KmhSpeedUnitsObserver(this))
            .addTo(destroyViewDisposables)
        viewModel
            .speedMphObservable
            .observeOn(uiScheduler!!)
            .subscribe(MphSpeedUnitsObserver(this))
            .addTo(destroyViewDisposables)
    }

    override fun getLogTag(): String {
        return "PrepareManualCalibrationDataFragment"
    }

    /**
     * The dialog key and label are ignored, so any range selection is taken as the engine speed.
     */
    override fun onRangeSelected(dialogKey: Int, value: Int, valueLabel: String) {
        setEngineSpeed(value)
    }

    fun interface ManualCalibrationDataListener {
        fun onManualCalibrationData(optionalManualCalibrationData: Optional<ManualCalibrationData>)
    }

    /**
     * Fills both the field and the gear input with the chosen value.
     */
    override fun onGearSelected(defaultGear: Int) {
        setGear(defaultGear)
    }

    /**
     * Drops the scheduler, so onViewCreated would fail if it ran again without a new one being
     * set.
     */
    override fun clearReferences() {
        uiScheduler = null
        super.clearReferences()
    }

    /**
     * Equality and hash use all three values. For example, gear 3, 2000 rpm and 50 km/h hash to
     * (3*31+2000)*31+50 = 64933.
     */
    class ManualCalibrationData(val gear: Int, val engineSpeedRpm: Int, val vehicleSpeedKmh: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ManualCalibrationData) return false

            if (gear != other.gear) return false
            if (engineSpeedRpm != other.engineSpeedRpm) return false
            if (vehicleSpeedKmh != other.vehicleSpeedKmh) return false

            return true
        }

        override fun hashCode(): Int {
            var result = gear
            result = 31 * result + engineSpeedRpm
            result = 31 * result + vehicleSpeedKmh
            return result
        }

        override fun toString(): String {
            return "ManualCalibrationData(gear=$gear, engineSpeedRpm=$engineSpeedRpm, vehicleSpeedKmh=$vehicleSpeedKmh)"
        }

    }

    /**
     * Runs once: after the first layout it sizes the three labels together with
     * uniformAutoSizeText(7, 11, ...) and then removes itself.
     */
    private class LayoutHighlightListener internal constructor(
        parent: PrepareManualCalibrationDataFragment
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val parent: WeakReference<PrepareManualCalibrationDataFragment>
        override fun onGlobalLayout() {
            parent.get()?.let { parent ->
                parent.viewBinding?.apply {
                    uniformAutoSizeText(
                        7, 11,
                        tvGear, tvEngineSpeed, tvVehicleSpeed
                    )
                    // Removing the listener here means later layout passes leave the text sizes as
                    // they are.
                    clPrepareYourDataContainer.viewTreeObserver.removeOnGlobalLayoutListener(this@LayoutHighlightListener)
                }
            }
        }

        init {
            this.parent = WeakReference(parent)
        }
    }

    /**
     * Opens the gear dialog seeded with the current gear; gear must already be set because it is
     * read with !!.
     */
    internal class GearClickedListener internal constructor(
        parent: PrepareManualCalibrationDataFragment
    ) : View.OnClickListener {
        private val parent: WeakReference<PrepareManualCalibrationDataFragment>
        override fun onClick(view: View?) {
            parent.get()?.also { parent ->
                CalibrationDefaultGearDialogFragment()
                    .apply {
                        // The dialog reads its starting value from init_value_key, and its choice
                        // returns through onGearSelected.
                        arguments = Bundle(1)
                            .also { bundle ->
                                bundle.putInt(
                                    "init_value_key",
                                    parent.gear!!
                                )
                            }
                    }
                    .show(parent.childFragmentManager, "default_gear_dialog_tag")
            }
        }

        init {
            this.parent = WeakReference(parent)
        }
    }

    /**
     * Opens the RPM picker bounded by the min and max integer resources and seeded with the
     * current engine speed, which must already be set; the choice returns through onRangeSelected.
     */
    internal class EngineSpeedClickedListener internal constructor(
        parent: PrepareManualCalibrationDataFragment
    ) : View.OnClickListener {
        private val parent: WeakReference<PrepareManualCalibrationDataFragment>
        override fun onClick(view: View?) {
            parent.get()?.also { parent ->
                RpmPickerDialogFragment()
                    .apply {
                        RpmPickerDialogFragment.Limits.StaticLimits(
                            minValueResource = R.integer.calibration_engine_speed_starting_point_min,
                            maxValueResource = R.integer.calibration_engine_speed_starting_point_max
                        ).let { limits ->
                            arguments = Bundle(5)
                                .apply {
                                    putInt("dialog_key_key", 2769)
                                    putInt("init_value_key", parent.engineSpeedRpm!!)
                                    putParcelable("value_limits_key", limits)
                                    putInt(
                                        "title_resource_key",
                                        R.string.select_engine_speed_starting_point
                                    )
                                }
                        }
                    }
                    .show(parent.childFragmentManager, "rpm_dialog_tag")
            }
        }

        init {
            this.parent = WeakReference(parent)
        }
    }

    /**
     * Attached only to the vehicle speed input; it turns each edit into a report to the parent.
     */
    private class ManualCalibrationTextWatcher internal constructor(
        parent: PrepareManualCalibrationDataFragment
    ) : TextWatcherAdapter() {
        private val parent: WeakReference<PrepareManualCalibrationDataFragment>
        /**
         * Blank or whitespace-only text reports nothing at all. Otherwise the speed is round(typed
         * integer * multiplier); for example, "33" with 1.5 gives 49.5, which rounds to 50. If the
         * parent does not implement ManualCalibrationDataListener, callback is null: new data is
         * still stored, but nothing is sent.
         */
        override fun afterTextChanged(s: Editable?) {
            parent.get()?.let { fragment ->
                (fragment.parentFragment as? ManualCalibrationDataListener)
                    .let { callback ->
                        s?.toString()?.trim()?.ifEmpty { null }?.let { rawVehicleSpeed ->
                            val gear = fragment.gear
                            val engineSpeedRpm = fragment.engineSpeedRpm
                            if (gear != null && engineSpeedRpm != null) {
                                ManualCalibrationData(
                                    gear,
                                    engineSpeedRpm,
                                    (rawVehicleSpeed.toInt() * fragment.vehicleSpeedMultiplier).roundToInt()
                                )
                                    .also { manualCalibrationData ->
                                        fragment.lastManualCalibrationData = manualCalibrationData
                                        callback?.onManualCalibrationData(
                                            Optional.of(
                                                manualCalibrationData
                                            )
                                        )
                                    }
                            } else {
                                // Without gear and engine speed, fall back to the last complete data or report none
                                val lastManualCalibrationData = fragment.lastManualCalibrationData
                                // A listener is also required here, so with no parent listener
                                // neither branch sends anything.
                                if (lastManualCalibrationData != null && callback != null) {
                                    callback.onManualCalibrationData(
                                        Optional.of(
                                            lastManualCalibrationData
                                        )
                                    )
                                } else {
                                    callback?.onManualCalibrationData(Optional.empty())
                                }
                            }
                        }
                    }
            }
        }

        init {
            this.parent = WeakReference(parent)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
