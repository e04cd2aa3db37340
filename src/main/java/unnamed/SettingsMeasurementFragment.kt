/*
 * Shows and edits measurement settings backed by SettingsController: an engine speed starting
 * point, minimum acceleration and deceleration times, a speed-unit toggle and a default-settings
 * entry. onViewCreated sets the row labels, attaches click listeners and subscribes to the
 * controller's saved and pending-state streams. onStart hides the value rows, subscribes to the
 * current-value streams and shows a blocking progress bar; each value that arrives fills in and
 * reveals its row through a refresh method. User choices come back through the picker callbacks or
 * SpeedUnitsToggleListener, which show the progress bar and push the value into a controller
 * subject. Each saved stream then refreshes its row and each pending-state stream shows a failure
 * toast, both passed to hideBigBlockingProgressBar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.magicmotorsport.dynoroad.R

import io.reactivex.rxjava3.kotlin.addTo

import kotlin.math.roundToInt

class SettingsMeasurementFragment : ToggleBaseFragment<FragmentSettingsMeasurementBinding>(),
    RpmPickerDialogFragment.ValueSelectionListener, DurationPickerDialogFragment.DurationChangeCallback {

    /**
     * Created on first access with this fragment as the store owner; viewModelFactory must be
     * non-null by then or the !! throws, and the first access here happens in onViewCreated.
     */
    val mViewModel: SettingsController by lazy {
        ViewModelProvider(
            this,
            viewModelFactory!!
        )[SettingsController::class.java]
    }

    /**
     * Last values shown by the refresh methods; each stays null until its first value arrives
     * while the binding exists.
     */
    var engineSpeedStartingPoint: Int? = null
    var minimalAccelerationTime: Int? = null
    var minimalDecelerationTime: Int? = null


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsMeasurementBinding =
        FragmentSettingsMeasurementBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        // Removes every listener set in onViewCreated so the views stop calling back into this
        // fragment, before super.onDestroyView runs; the ?. chains skip any entry whose binding is
        // already null.
        mViewBinding?.ibMenu?.touchFeedback?.setOnClickListener(null)
        mViewBinding?.clEngineSpeedStartingPoint?.vTouchFeedback?.setOnClickListener(null)
        mViewBinding?.clMinimalAccelerationTime?.vTouchFeedback?.setOnClickListener(null)
        mViewBinding?.clMinimalDecelerationTime?.vTouchFeedback?.setOnClickListener(null)
        mViewBinding?.clSpeedUnits?.tValue?.setClickListener(null)
        mViewBinding?.clDefaultMeasurementSettings?.vTouchFeedback?.setOnClickListener(
            null
        )
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Entries stay hidden until their current values arrive
        mViewBinding!!.clEngineSpeedStartingPoint.root.visibility = View.GONE
        mViewBinding!!.clMinimalAccelerationTime.root.visibility = View.GONE
        mViewBinding!!.clMinimalDecelerationTime.root.visibility = View.GONE
        mViewBinding!!.clSpeedUnits.tValue.visibility = View.GONE


        // Emissions carry no data used here; any emission just removes the progress bar shown at
        // the end of onStart.
        mViewModel.measurementSettingsState
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar()
            }
            .addTo(mStartDisposables)

        // Each label stream emits a pair, destructured into the raw value and its display text.
        mViewModel.engineSpeedStartingPointLabelObservable
            .observeOn(mUiScheduler!!)
            .subscribe { (point, label) ->
                refreshEngineSpeedStartingPoint(point, label)
            }
            .addTo(mStartDisposables)

        mViewModel.minimumAccelerationTimeLabelObservable
            .observeOn(mUiScheduler!!)
            .subscribe { (duration, label) ->
                refreshMinimumAccelerationTime(duration, label)
            }
            .addTo(mStartDisposables)

        mViewModel.minimumDecelerationTimeLabelObservable
            .observeOn(mUiScheduler!!)
            .subscribe { (duration, label) ->
                refreshMinimumDecelerationTime(duration, label)
            }
            .addTo(mStartDisposables)

        mViewModel.speedUnitsObservable
            .observeOn(mUiScheduler!!)
            .subscribe { speedUnits ->
                refreshSpeedUnitsSwitch(speedUnits)
            }
            .addTo(mStartDisposables)

        // Shown after all subscriptions are set up; it stays up until measurementSettingsState
        // emits.
        showBigBlockingProgressBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toolbar
        mViewBinding!!.ibMenu.run {
            menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            // The toolbar menu button gets its click handling from BaseHomeFragment's listener,
            // built with this fragment.
            touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this@SettingsMeasurementFragment))
        }

        // Engine speed starting point
        mViewBinding!!.clEngineSpeedStartingPoint.tvEntryName.root.setText(getString(R.string.engine_speed_starting_point))
        mViewBinding!!.clEngineSpeedStartingPoint.vTouchFeedback.setOnClickListener(EngineSpeedClickListener(this))

        // Minimal acceleration time
        mViewBinding!!.clMinimalAccelerationTime.tvEntryName.root.setText(getString(R.string.minimal_acceleration_time))
        mViewBinding!!.clMinimalAccelerationTime.vTouchFeedback.setOnClickListener(AccelerationTimeClickListener(this))

        // Minimal deceleration time
        mViewBinding!!.clMinimalDecelerationTime.tvEntryName.root.setText(getString(R.string.minimal_deceleration_time))
        mViewBinding!!.clMinimalDecelerationTime.vTouchFeedback.setOnClickListener(DecelerationTimeClickListener(this))

        // Speed units
        mViewBinding!!.clSpeedUnits.tvEntryName.root.setText(getString(R.string.speed_units))
        mViewBinding!!.clSpeedUnits.tValue.apply {
            // getDimension returns pixels as a Float, so it is rounded for the Int margin, for
            // example 72.6 becomes 73.
            setConstraintStartMargin(
                resources.getDimension(R.dimen.settings_measurement_speed_units_toggle_width).roundToInt()
            )
            setLabels(R.string.mph, R.string.kmh_uppercase)
            setClickListener(SpeedUnitsToggleListener(this@SettingsMeasurementFragment))
        }

        // Default measurement settings
        mViewBinding!!.clDefaultMeasurementSettings.tvEntryName.root.setText(getString(R.string.default_measurement_settings))
        mViewBinding!!.clDefaultMeasurementSettings.vTouchFeedback.setOnClickListener(RefreshClickListener(this))

        // Only this row's arrow is hidden; the picker rows keep theirs.
        mViewBinding!!.clDefaultMeasurementSettings.ivArrow.visibility = View.GONE


        // ViewModel
        mViewModel.engineSpeedStartingPointSavedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { (point, label) ->
                hideBigBlockingProgressBar {
                    // Saved values go through the same refresh method as the values read in
                    // onStart, so the row and its stored field end up the same either way.
                    refreshEngineSpeedStartingPoint(point, label)
                }
            }
            .addTo(mViewDisposables)

        // Each pending-state stream only reports a failed save; the row keeps its previous value
        // and label, and the user sees a long toast.
        mViewModel.engineSpeedStartingPointPendingState
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    Toast.makeText(
                        requireContext(),
                        R.string.change_measurement_engine_speed_starting_point_failure,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            .addTo(mViewDisposables)

        mViewModel.minimumAccelerationTimeSavedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { (point, label) ->
                hideBigBlockingProgressBar {
                    refreshMinimumAccelerationTime(point, label)
                }
            }
            .addTo(mViewDisposables)

        mViewModel.minimumAccelerationTimePendingState
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    Toast.makeText(
                        requireContext(),
                        R.string.change_measurement_minimum_acceleration_time_failure,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            .addTo(mViewDisposables)

        mViewModel.minimumDecelerationTimeSavedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { (point, label) ->
                hideBigBlockingProgressBar {
                    refreshMinimumDecelerationTime(point, label)
                }
            }
            .addTo(mViewDisposables)

        mViewModel.minimumDecelerationTimePendingState
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    Toast.makeText(
                        requireContext(),
                        R.string.change_measurement_minimum_deceleration_time_failure,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            .addTo(mViewDisposables)

        mViewModel.speedUnitsPendingState
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    // The toggle has already moved when the user tapped it, so on failure it is
                    // flipped once more, leaving the switch off the value that did not save.
                    mViewBinding?.clSpeedUnits?.tValue?.flipToNext()

                    Toast.makeText(requireContext(), R.string.change_speed_units_failure, Toast.LENGTH_LONG)
                        .show()
                }
            }
            .addTo(mViewDisposables)

        mViewModel.speedUnitsSavedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { speedUnits ->
                hideBigBlockingProgressBar {
                    refreshSpeedUnitsSwitch(speedUnits)
                }
            }
            .addTo(mViewDisposables)

        mViewModel.resetPendingState
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    Toast.makeText(requireContext(), R.string.reset_measurement_settings_failure, Toast.LENGTH_LONG)
                        .show()
                }
            }
            .addTo(mViewDisposables)

        mViewModel.resetSavedObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                // Only the progress bar is hidden here; the rows change only if the value streams
                // emit new values.
                hideBigBlockingProgressBar()
            }
            .addTo(mViewDisposables)
    }

    /**
     * dialogKey and valueLabel are ignored, so any range selection is sent as the engine speed
     * starting point; the progress bar stays until the matching saved or pending stream emits.
     */
    override fun onRangeSelected(dialogKey: Int, value: Int, valueLabel: String) {
        showBigBlockingProgressBar()
        mViewModel.engineSpeedStartingPointSubject.onNext(value)
    }

    /**
     * The raw value goes to the controller; the label shown afterwards comes back from the saved
     * stream, not from valueLabel.
     */
    override fun onDurationChosen(dialogKey: Int, value: Int, valueLabel: String) {
        showBigBlockingProgressBar()
        // 9158 is the dialog key of the minimal acceleration time picker
        if (dialogKey == 9158) {
            mViewModel.minimumAccelerationTimeSubject.onNext(value)
        } else {
            // Any key other than the acceleration picker's, including an unknown one, is sent as
            // the deceleration time.
            mViewModel.minimumDecelerationTimeSubject.onNext(value)
        }
    }

    override fun getLogTag(): String = "SettingsMeasurementFragment"

    // region Widget showing code

    fun refreshEngineSpeedStartingPoint(point: Int, label: String): Unit? =
        mViewBinding?.clEngineSpeedStartingPoint?.run {
            // The field is written inside run, so when the binding is null nothing is stored and
            // the method returns null; for point 2500 the field becomes 2500 and tvValue shows the
            // given label.
            this@SettingsMeasurementFragment.engineSpeedStartingPoint =
                point
            tvValue.text = label
            // Makes the row visible the first time a value arrives, undoing the GONE set in
            // onStart; later calls only update the text.
            if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
        }

    fun refreshMinimumAccelerationTime(duration: Int, label: String): Unit? =
        mViewBinding?.clMinimalAccelerationTime?.run {
            this@SettingsMeasurementFragment.minimalAccelerationTime =
                duration
            tvValue.text = label
            if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
        }

    fun refreshMinimumDecelerationTime(duration: Int, label: String): Unit? =
        mViewBinding?.clMinimalDecelerationTime?.run {
            this@SettingsMeasurementFragment.minimalDecelerationTime =
                duration
            tvValue.text = label
            if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
        }

    fun refreshSpeedUnitsSwitch(speedUnits: Int): Unit? =
        mViewBinding?.clSpeedUnits?.tValue?.run {
            // Matches SpeedUnitsToggleListener, which sends 1 when switched on; 0 or any other
            // value sets the toggle off.
            setState(speedUnits == 1)
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

    // endregion

    // region Listeners classes code
    class SpeedUnitsToggleListener(parent: SettingsMeasurementFragment) :
        ToggleBaseFragment.ToggleListener(parent) {

        /**
         * If the fragment is gone or is not a SettingsMeasurementFragment, the tap is dropped
         * without showing the progress bar or sending a value.
         */
        override fun onSwitchedOn() {
            val parent = parentRef.get() as? SettingsMeasurementFragment
            if (parent != null) {
                parent.showBigBlockingProgressBar()
                parent.mViewModel.speedUnitsSubject.onNext(1)
            }
        }

        /**
         * Sends 0, which refreshSpeedUnitsSwitch maps back to the off state once the saved stream
         * echoes it.
         */
        override fun onSwitchedOff() {
            val parent = parentRef.get() as? SettingsMeasurementFragment
            if (parent != null) {
                parent.showBigBlockingProgressBar()
                parent.mViewModel.speedUnitsSubject.onNext(0)
            }
        }
    }
    // endregion

    companion object {
        // Read (and dropped) by the decompiled lambda pieces of this screen, as a compiled companion's first use.
        const val DEFAULT_KEY = 0
    }
}
