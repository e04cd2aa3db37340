/*
 * Shows and edits three calibration settings, the engine speed starting point, the calibration
 * duration and the default gear, plus an entry that resets them. Each picker callback shows a
 * blocking progress bar and pushes the chosen value into a view-model subject. The view model's
 * changed or not-propagated streams then hide the bar and either show the new label or a failure
 * toast. Stored-value streams are subscribed in onStart into mStartDisposables, while the change
 * streams live in mViewDisposables for the view's lifetime.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.magicmotorsport.dynoroad.R

import io.reactivex.rxjava3.kotlin.addTo

import java.lang.ref.WeakReference

/**
 * The calibration settings, opened by the calibration popup's gear (CalibrationTypeFragment.SettingsClickListener):
 * the engine speed starting point, the calibration duration and the default gear, each sent to the backend when
 * logged in and then stored (CalibrationSettingsViewModel), and their reset. The first-commit pieces of this screen
 * (its pickers' click listeners, value observers and failure toasts) see it as ChartFragment.
 */
class CalibrationSettingsFragment : ChartFragment(), RpmPickerDialogFragment.ValueSelectionListener,
    DurationPickerDialogFragment.DurationChangeCallback, CalibrationDefaultGearDialogFragment.Callback {

    /**
     * Created on first access, which is in onViewCreated; the !! throws if viewModelFactory is
     * still null at that point.
     */
    val mViewModel: CalibrationSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[CalibrationSettingsViewModel::class.java]
    }

    /** Null until the screen has shown a value; the duration picker opens with it. */
    var calibrationDuration: Int? = null

    /**
     * Null whenever the base class holds no view binding, so the !! uses in onStart and
     * onViewCreated throw outside the view's lifetime.
     */
    private val binding get() = viewBinding as FragmentSettingsCalibrationBinding?

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentSettingsCalibrationBinding.inflate(inflater, parent, false)

    /**
     * Clears all five click listeners while the binding is still reachable, before calling super.
     */
    override fun onDestroyView() {
        binding?.ibMenu?.touchFeedback?.setOnClickListener(null)
        binding?.clEngineSpeedStartingPoint?.vTouchFeedback?.setOnClickListener(null)
        binding?.clCalibrationDuration?.vTouchFeedback?.setOnClickListener(null)
        binding?.clDefaultGear?.vTouchFeedback?.setOnClickListener(null)
        binding?.clDefaultCalibrationSettings?.vTouchFeedback?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Entries stay hidden until their stored values arrive (their pickers open with them).
        binding!!.clEngineSpeedStartingPoint.root.visibility = View.GONE
        binding!!.clCalibrationDuration.root.visibility = View.GONE
        binding!!.clDefaultGear.root.visibility = View.GONE

        // The stored values, at the start and again after a reset.
        mViewModel.engineSpeedStartingPointWithLabel
            .observeOn(mUiScheduler!!)
            .subscribe(ItemSelectionHandler(this))
            .addTo(mStartDisposables)
        // Each emission is destructured into the duration number and its display label;
        // setDuration keeps the number so the duration picker can open at it.
        mViewModel.calibrationDurationWithLabel
            .observeOn(mUiScheduler!!)
            .subscribe { (duration, label) -> hideBigBlockingProgressBar { setDuration(duration, label) } }
            .addTo(mStartDisposables)
        mViewModel.defaultGearObservable
            .observeOn(mUiScheduler!!)
            .subscribe(ValueObserver(this))
            .addTo(mStartDisposables)
        // Also hides the bar that the end of onStart shows.
        mViewModel.initialSettingsSignal
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar() }
            .addTo(mStartDisposables)

        // Shown after the subscriptions, so that the first values (posted to the UI thread) hide it.
        showBigBlockingProgressBar()
    }

    /**
     * Listeners set here are paired with the clearing in onDestroyView, and these subscriptions
     * end with mViewDisposables rather than with onStart's set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.ibMenu.run {
            menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this@CalibrationSettingsFragment))
            // Opened from the calibration, the screen offers no drawer: back returns to the calibration.
            if (arguments?.getBoolean("can_show_drawer_key", true) == false) {
                root.visibility = View.GONE
            }
        }
        binding.clEngineSpeedStartingPoint.tvEntryName.root.setText(R.string.engine_speed_starting_point)
        // Each entry's touch area opens its own picker, whose result comes back through
        // onRangeSelected, onDurationChosen or onGearSelected.
        binding.clEngineSpeedStartingPoint.vTouchFeedback.setOnClickListener(CalibrationRpmClickListener(this))
        binding.clCalibrationDuration.tvEntryName.root.setText(R.string.calibration_duration)
        binding.clCalibrationDuration.vTouchFeedback.setOnClickListener(DurationClickListener(this))
        binding.clDefaultGear.tvEntryName.root.setText(R.string.default_gear)
        binding.clDefaultGear.vTouchFeedback.setOnClickListener(GearDialogClickListener(this))
        binding.clDefaultCalibrationSettings.tvEntryName.root.setText(R.string.default_calibration_settings)
        binding.clDefaultCalibrationSettings.vTouchFeedback.setOnClickListener(ResetClickListener(this))
        // The reset entry acts at once instead of opening a picker, so it gets no arrow.
        binding.clDefaultCalibrationSettings.ivArrow.visibility = View.GONE

        // A change is shown once stored; one the backend refused (logged in) is told and not stored.
        mViewModel.engineSpeedStartingPointChangedWithLabel
            .observeOn(mUiScheduler!!)
            .subscribe(ItemSelectedCallback(this)::accept)
            .addTo(mViewDisposables)
        // A refused starting-point change hides the bar and runs CalibrationStartFailureAction
        // instead of showing a value.
        mViewModel.engineSpeedStartingPointNotPropagatedSignal
            .observeOn(mUiScheduler!!)
            .subscribe {
                // The action object is cast to the function type that hideBigBlockingProgressBar
                // takes, hence the suppressed unchecked warning.
                @Suppress("UNCHECKED_CAST")
                hideBigBlockingProgressBar(CalibrationStartFailureAction(this) as () -> Unit)
            }
            .addTo(mViewDisposables)
        // An accepted duration goes through the same handler as the stored one, so both the label
        // and calibrationDuration update.
        mViewModel.calibrationDurationChangedWithLabel
            .observeOn(mUiScheduler!!)
            .subscribe { (duration, label) -> hideBigBlockingProgressBar { setDuration(duration, label) } }
            .addTo(mViewDisposables)
        mViewModel.calibrationDurationNotPropagatedSignal
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar { toast(R.string.change_calibration_duration_failure) } }
            .addTo(mViewDisposables)
        mViewModel.defaultGearChangedObservable
            .observeOn(mUiScheduler!!)
            .subscribe(ValueObserver(this))
            .addTo(mViewDisposables)
        mViewModel.defaultGearNotPropagatedSignal
            .observeOn(mUiScheduler!!)
            .subscribe {
                @Suppress("UNCHECKED_CAST")
                hideBigBlockingProgressBar(DefaultGearFailureToast(this) as () -> Unit)
            }
            .addTo(mViewDisposables)
        // The reset reloads the stored values, which the start's subscriptions show.
        mViewModel.resetCompletedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar() }
            .addTo(mViewDisposables)
        mViewModel.resetNotPropagatedSignal
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar { toast(R.string.reset_calibration_settings_failure) } }
            .addTo(mViewDisposables)
    }

    /**
     * Uses requireContext, which throws if the fragment is detached; it is only called from
     * subscriptions held in mViewDisposables.
     */
    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()

    /**
     * tag and formattedValue are ignored: the shown label comes back from the view model's changed
     * stream, which also hides the bar shown here.
     */
    override fun onRangeSelected(tag: Int, value: Int, formattedValue: String) {
        showBigBlockingProgressBar()
        mViewModel.mChangeEngineSpeedStartingPointSubject.onNext(value)
    }

    /**
     * dialogKey is not checked, since this screen opens just one duration picker, keyed
     * DURATION_DIALOG_KEY.
     */
    override fun onDurationChosen(dialogKey: Int, value: Int, valueLabel: String) {
        showBigBlockingProgressBar()
        mViewModel.mChangeCalibrationDurationSubject.onNext(value)
    }

    override fun onGearSelected(gear: Int) {
        showBigBlockingProgressBar()
        mViewModel.mChangeDefaultGearSubject.onNext(gear)
    }

    override fun getLogTag(): String = "CalibrationSettingsFragment"

    /** The engine speed starting point. */
    override fun setItem(value: Int, label: String) {
        engineSpeedStartingPoint = value
        binding?.clEngineSpeedStartingPoint?.show(label)
    }

    /**
     * super.setGear runs first so the base class keeps the gear; the row then shows the bare
     * number, e.g. 3 shows as "3".
     */
    override fun setGear(gear: Int) {
        super.setGear(gear)
        binding?.clDefaultGear?.show(gear.toString())
    }

    /**
     * Sets the value before showing the row, so by the time the row is clickable
     * calibrationDuration is non-null.
     */
    fun setDuration(duration: Int, label: String) {
        calibrationDuration = duration
        binding?.clCalibrationDuration?.show(label)
    }

    /**
     * Making the root visible undoes the GONE set in onStart; the first value to arrive is what
     * reveals each entry.
     */
    private fun SettingsEntryBinding.show(label: String) {
        tvValue.text = label
        root.visibility = View.VISIBLE
    }

    /** Opens the duration picker at the duration shown. */
    class DurationClickListener(fragment: CalibrationSettingsFragment) : View.OnClickListener {
        /**
         * A weak reference keeps the listener from holding the fragment alive; once the fragment
         * is collected, onClick simply returns.
         */
        private val ref = WeakReference(fragment)

        override fun onClick(view: View) {
            val fragment = ref.get() ?: return
            DurationPickerDialogFragment().apply {
                // The capacity of 5 matches the five keys put below.
                arguments = Bundle(5).apply {
                    putInt("dialog_key_key", DURATION_DIALOG_KEY)
                    // Safe to force-unwrap because the entry stays GONE, and so cannot be clicked,
                    // until setDuration has stored a value.
                    putInt("init_value_key", fragment.calibrationDuration!!)
                    // The bounds are passed as integer resource ids, not as values, for the picker
                    // to resolve.
                    putInt("max_value_resource_key", R.integer.calibration_duration_sec_max)
                    putInt("min_value_resource_key", R.integer.calibration_duration_sec_min)
                    putInt("title_resource_key", R.string.select_calibration_duration)
                }
            }.show(fragment.childFragmentManager, "sec_dialog_tag")
        }
    }

    /** Resets the three settings to their defaults. */
    class ResetClickListener(fragment: CalibrationSettingsFragment) : View.OnClickListener {
        private val ref = WeakReference(fragment)

        override fun onClick(view: View) {
            val fragment = ref.get() ?: return
            // The bar shown here is hidden by resetCompletedObservable or
            // resetNotPropagatedSignal; after a successful reset, the reloaded values reach the
            // rows through onStart's subscriptions.
            fragment.showBigBlockingProgressBar()
            fragment.mViewModel.mResetAllSubject.onNext(Unit)
        }
    }

    companion object {
        /**
         * Sent to the picker as dialog_key_key and handed back as onDurationChosen's dialogKey.
         */
        const val DURATION_DIALOG_KEY = 3185
    }
}
