/*
 * Lets the user choose between automatic and manual calibration inside a two-page pager (index 0
 * is input, index 1 is the summary) and then reports the choice to a parent fragment that
 * implements Callback. In onViewCreated, streams from CalibrationViewModel feed cached rpm,
 * speed-label and gear values, which drive a styled message about the conditions for auto mode.
 * Three swappable function fields act as a small state machine: backPressHandler decides what back
 * does, manualCallback decides which layout a new view restores, and mSetAutoMessageDelegate
 * decides whether new emissions rebuild the message. viewModelFactory and mUiScheduler must be set
 * before the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import java.lang.ref.WeakReference
import kotlin.math.min
import kotlin.math.roundToInt

class CalibrationTypeFragment : BaseHomeFragment<FragmentCalibrationTypeBinding>(), SelectCalibrationTypeFragment.CalibrationTypeListener,
PrepareManualCalibrationDataFragment.ManualCalibrationDataListener {

    /**
     * Both system back and the on-screen back button go through backPressHandler, so their
     * behaviour follows whichever handler is installed at that moment.
     */
    override fun onBackPressed(): Boolean {
        return backPressHandler()
    }

    override fun getLogTag() = "CalibrationTypePopUpFragment"

    /**
     * The factory is read only on first access to mViewModel, and it must be non-null by then or
     * `!!` throws.
     */
    private val viewModelLazy =
        lazy<CalibrationViewModel> { ViewModelProvider(this, viewModelFactory!!).get(CalibrationViewModel::class.java) }
    val mViewModel: CalibrationViewModel
        get() = viewModelLazy.value

    /**
     * WheelRatioCallback and the calculateGearRatioInput subscription both read this with get(),
     * so it must hold data by then. The row that fires WheelRatioCallback is made selectable only
     * while data is present.
     */
    @JvmField var mLastManualPreparedData: Optional<PrepareManualCalibrationDataFragment.ManualCalibrationData> = Optional.empty()

    @JvmField var mLastRequiredSpeedLabel: String? = null
    /**
     * Holds either activeSetAutoMessage or idleSetAutoMessage. Once the message has been built, it
     * is switched to idle so that later rpm or speed emissions leave the text alone. It is nulled
     * in onDestroyView and re-armed in onViewCreated.
     */
    @JvmField var mSetAutoMessageDelegate: (() -> Unit)? = { activeSetAutoMessage() }
    private var backPressHandler: () -> Boolean = { initialOnBackPressed() }
    var mUiScheduler: Scheduler? = null
    private var mLastRequiredRpm: Int? = null
    private var mLastGearNo: Int? = null
    /**
     * Run from onViewCreated to restore the page. It is configureInitialLayout by default and
     * showSummary after the summary was shown, so a recreated view comes back to the summary page.
     */
    private var manualCallback: () -> Unit = { configureInitialLayout() }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCalibrationTypeBinding =
        FragmentCalibrationTypeBinding.inflate(inflater, container, false)

    /**
     * Listeners are detached, and the row's callback is dropped, before super tears down the
     * binding.
     */
    override fun onDestroyView() {
        viewBinding?.ibBack?.root?.setOnClickListener(null)
        viewBinding?.vSettingsGearTouchFeedback?.setOnClickListener(null)
        viewBinding?.sovStartCalibration?.root?.setRowSelectable(false, null)
        mSetAutoMessageDelegate = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manualCallback = {
            configureInitialLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners keep only a WeakReference to the fragment, so the views do not hold it
        // strongly.
        viewBinding!!.ibBack.root.setOnClickListener(BackPressClickListener(this))
        viewBinding!!.vSettingsGearTouchFeedback.setOnClickListener(SettingsClickListener(this))

        val adapter = CalibrationTypePagerAdapter(childFragmentManager)
        viewBinding!!.vpInput.adapter = adapter
        // Each stream is observed on mUiScheduler and tied to disposables. A new rpm value
        // rebuilds the message only while the delegate is active and a speed label is also known.
        mViewModel.engineSpeedStartingPoint
            .observeOn(mUiScheduler!!)
            .subscribe { rpm ->
                mLastRequiredRpm = rpm

                mSetAutoMessageDelegate!!.invoke()
            }.addTo(disposables)
        // The km/h and mph streams write the same label, so whichever emitted last is the one
        // shown.
        mViewModel.minSpeedKmh
            .observeOn(mUiScheduler!!)
            .subscribe { minSpeedKmh ->
                mLastRequiredSpeedLabel = getString(R.string.speed_kmh_format, minSpeedKmh)
                mSetAutoMessageDelegate!!.invoke()
            }.addTo(disposables)
        mViewModel.minSpeedMph
            .observeOn(mUiScheduler!!)
            .subscribe { minSpeedMph ->
                mLastRequiredSpeedLabel = getString(R.string.speed_mph_format, minSpeedMph)
                mSetAutoMessageDelegate!!.invoke()
            }.addTo(disposables)
        mViewModel.defaultGear
            .observeOn(mUiScheduler!!)
            .subscribe { gearNo ->
                mLastGearNo = gearNo
            }.addTo(disposables)
        // The ratio is delivered only when the parent implements Callback. This fragment is popped
        // first, and the callback is posted so that it runs after the pop; the gear comes from the
        // stored manual data.
        mViewModel.calculateGearRatioInput
            .observeOn(mUiScheduler!!)
            .subscribe { manualGearRatio ->
                (parentFragment as? Callback)?.run {
                    popBackFragment(requireParentFragment().childFragmentManager)
                    post {
                        onManualCalibrationSelected(
                            mLastManualPreparedData.get().gear,
                            manualGearRatio
                        )
                    }
                }
            }.addTo(disposables)
        // Values cached from an earlier view are cleared, so the auto message waits for fresh rpm
        // and speed values.
        mLastGearNo = null
        mLastRequiredRpm = null
        mLastRequiredSpeedLabel = null

        // Re-armed here because onDestroyView nulls the delegate and the message builders leave it
        // idle.
        mSetAutoMessageDelegate = { activeSetAutoMessage() }

        manualCallback()
        // Posted so that the view has been measured. For example, with a root 800 px tall and a
        // content container 600 px tall, the cap is min(555, 600) = 555; with a 400 px container
        // it stays 400.
        post {
            // Limit the content container to 69.375% of the root height
            val constraintSet = ConstraintSet()
            constraintSet.clone(view as ConstraintLayout)
            val maxHeight = min(
                (view.height * 0.69375F).roundToInt(),
                viewBinding!!.clContentContainer.height
            )
            constraintSet.constrainMaxHeight(R.id.cl_content_container, maxHeight)
            constraintSet.applyTo(view)
        }
    }

    override fun onAutoTypeClicked() {
        setupViews()
    }

    /**
     * onShown runs after the base start, and onHiding runs before the base stop, so the two pair
     * up symmetrically.
     */
    override fun onStart2() {
        super.onStart2()
        onShown()
    }

    override fun onStop2() {
        onHiding()
        super.onStop2()
    }

    /**
     * The summary row is enabled only when the optional holds data. Empty data disables it while
     * keeping WheelRatioCallback as its action.
     */
    override fun onManualCalibrationData(
        optionalPreparedData: Optional<PrepareManualCalibrationDataFragment.ManualCalibrationData>
    ) {
        this.mLastManualPreparedData = optionalPreparedData
        viewBinding?.sovStartCalibration?.root?.setRowSelectable(
            optionalPreparedData.isPresent,
            WheelRatioCallback(this)
        )
    }

    override fun clearReferences() {
        mUiScheduler = null
        super.clearReferences()
    }

    override fun onManualTypeClicked() {
        removeLayoutListeners()
    }

    /**
     * The auto message is rebuilt only when both rpm and speed label are known; otherwise the
     * current text is kept. The row always becomes "start calibration" bound to
     * StartCalibrationCallback.
     */
    internal fun setupViews() {
        if (mLastRequiredRpm != null && mLastRequiredSpeedLabel != null) {
            setActiveMessage()
        }

        viewBinding?.sovStartCalibration?.let {
            it.nameView.text = getString(R.string.start_calibration)
            it.root.setRowSelectable(
                true,
                StartCalibrationCallback(this)
            )
        }
    }

    /**
     * Returns to page 0 and re-enables the row label. It resets manualCallback so that a later
     * view starts here again.
     */
    internal fun configureInitialLayout() {
        viewBinding?.vpInput?.setCurrentItem(DEFAULT_INDEX)
        viewBinding?.sovStartCalibration?.nameView?.isEnabled = true
        setupViews()
        manualCallback = { configureInitialLayout() }
    }

    /**
     * Both values are required because setActiveMessage dereferences them with `!!`.
     */
    private fun activeSetAutoMessage() {
        if (mLastRequiredRpm != null && mLastRequiredSpeedLabel != null) {
            setActiveMessage()
        }
    }

    /**
     * Back on the manual data page returns to the choice of type with the manual mode selected.
     */
    private fun manualLayoutConfiguredOnBackPressed(): Boolean {
        // Returns true so that the press is consumed. Reinstalling initialOnBackPressed means the
        // next back leaves the choice of type.
        viewBinding?.vpInput?.setCurrentItem(DEFAULT_INDEX)
        removeLayoutListeners()
        manualCallback = { configureInitialLayout() }
        backPressHandler = { initialOnBackPressed() }
        return true
    }

    /** The manual page's data listener of the older manual layout (ManualLayoutBackPressHandler); nothing reads it yet. */
    @JvmField var dataListener: ManualLayoutDataListener? = null

    /** The manual layout's page: the input page, with the manual mode's message. */
    fun setupManualLayout() {
        viewBinding?.vpInput?.setCurrentItem(DEFAULT_INDEX)
        removeLayoutListeners()
    }

    /** The manual layout's handlers: a view made again starts at the initial page, and back goes to the choice of type. */
    fun updateManualLayout() {
        manualCallback = { configureInitialLayout() }
        backPressHandler = { initialOnBackPressed() }
    }

    private fun idleSetAutoMessage() {
        // The message is left as it is while idle
    }

    /**
     * The handler is replaced before popping, so any further back press goes to
     * ClosingBackPressHandler instead of popping two more steps.
     */
    private fun initialOnBackPressed(): Boolean {
        backPressHandler = ClosingBackPressHandler(this)
        popBackSteps(2)
        return true
    }

    /**
     * Bold spans mark the mode name, the rpm value and the speed label, and medium spans mark the
     * connecting text. Both values are required to be non-null here.
     */
    private fun setActiveMessage() {
        val activeTypeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.montserrat_bold
        )
        val defaultTypeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.montserrat_medium
        )

        viewBinding?.tvMessage?.text = SpannableBuilder()
            .append(
                getString(R.string.while_you_are_in),
                SpanBuilder().withTypeface(defaultTypeface)
            ).append(
                getString(R.string.auto_mode),
                SpanBuilder().withTypeface(activeTypeface)
            )
            .append(
                getString(R.string.calibration_will_start_automatically_when_you_meet_required_conditions_of_choice),
                SpanBuilder().withTypeface(defaultTypeface)
            )
            .append(
                getString(
                    R.string.rpm_format,
                    mLastRequiredRpm!!
                ),
                SpanBuilder().withTypeface(activeTypeface)
            )
            .append(
                getString(R.string.rpm_at_more_than_kmh),
                SpanBuilder().withTypeface(defaultTypeface)
            )
            .append(mLastRequiredSpeedLabel!!, SpanBuilder().withTypeface(activeTypeface))
            .append(
                getString(R.string.kmh_30_end_bracket_period),
                SpanBuilder().withTypeface(defaultTypeface)
            )
            .build()
        // Freezes the text: later rpm or speed emissions no longer rebuild it.
        mSetAutoMessageDelegate = { idleSetAutoMessage() }
    }

    /**
     * Shows page 1 and labels the row "summary". The row stays selectable only if manual data has
     * arrived, and manualCallback now restores this page after view recreation.
     */
    private fun showSummary() {
        viewBinding?.vpInput?.setCurrentItem(SUMMARY_INDEX)
        viewBinding?.sovStartCalibration?.let {
            it.nameView.text = getString(R.string.summary)
            it.root.setRowSelectable(
                mLastManualPreparedData.isPresent,
                WheelRatioCallback(this)
            )
        }
        manualCallback = { showSummary() }
    }

    /**
     * Replaces the message with the manual-mode text and turns the row into "next", bound to
     * ManualCalibrationCallback.
     */
    private fun removeLayoutListeners() {
        val defaultTypeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.montserrat_medium
        )
        viewBinding?.tvMessage?.apply {
            text = SpannableBuilder()
                .append(
                    getString(R.string.while_you_are_in),
                    SpanBuilder().withTypeface(defaultTypeface)
                ).append(
                    getString(R.string.manual_mode),
                    SpanBuilder().withTypeface(
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.montserrat_bold
                        )
                    )
                )
                .append(
                    getString(R.string.you_have_to_input_speed_of_vehicle_at_designated_rpm_on_gear_of_choice),
                    SpanBuilder().withTypeface(defaultTypeface)
                )
                .build()
        }
        // Idle, so that auto-mode emissions cannot overwrite the manual message.
        mSetAutoMessageDelegate = { idleSetAutoMessage() }

        viewBinding?.sovStartCalibration?.apply {
            nameView.text = getString(R.string.next)
            root.setRowSelectable(
                true,
                ManualCalibrationCallback(this@CalibrationTypeFragment)
            )
        }
    }

    /**
     * Implemented by the parent fragment, which each caller checks with an `is`/`as?` test on
     * parentFragment before using it.
     */
    interface Callback {
        fun onAutoCalibrationSelected(gearNo: Int)
        fun onManualCalibrationSelected(gear: Int, gearRatio: Float)
    }

    /**
     * Acts only when the parent implements Callback. The gear is read with `!!` before posting, so
     * defaultGear must already have emitted, and the posted call runs after this fragment is
     * popped.
     */
    private class StartCalibrationCallback(
        parent: CalibrationTypeFragment
    ) : () -> Unit {

        private val ref = WeakReference(parent)

        override fun invoke() {
            ref.get()?.let { fragment ->
                val parentFragment = fragment.parentFragment
                if (parentFragment is Callback) {
                    // Non-production step markers that trace how far the click handling got.
                    fragment.logger!!.logNonProd(fragment.getLogTag(), "StartCalibrationButtonClickedCallback(_): 0")
                    fragment.popBackFragment(parentFragment.childFragmentManager)
                    fragment.logger!!.logNonProd(fragment.getLogTag(), "StartCalibrationButtonClickedCallback(_): 1")
                    val gear = fragment.mLastGearNo!!

                    fragment.logger!!.logNonProd(fragment.getLogTag(), "StartCalibrationButtonClickedCallback(_): 2")
                    fragment.post { parentFragment.onAutoCalibrationSelected(gear) }
                }
            }
        }
    }

    /**
     * The back handler is swapped before showSummary runs, so a back press from the summary
     * returns to page 0 with the manual message.
     */
    private class ManualCalibrationCallback(
        parent: CalibrationTypeFragment
    ) : () -> Unit {
        private val ref = WeakReference(parent)

        override fun invoke() {
            ref.get()?.let {
                // On the summary page, back goes through manualLayoutConfiguredOnBackPressed instead of
                // the initial handler.
                it.backPressHandler = { it.manualLayoutConfiguredOnBackPressed() }
                it.showSummary()
            }
        }
    }

    /**
     * The gear ratio is engine revolutions over wheel revolutions: rpm × 3.6 × π × diameter /
     * (speed km/h × 60), with the diameter in metres. For example, 3000 rpm, a 0.6 m wheel and 60
     * km/h give 20357.5 / 3600 ≈ 5.65. A speed of 0 yields Infinity, because the arithmetic is
     * done in Double. A missing diameter argument reads as 0 and yields 0.
     */
    private class WheelRatioCallback(
        parent: CalibrationTypeFragment
    ) : () -> Unit {
        private val ref = WeakReference(parent)

        override fun invoke() {
            ref.get()?.let {
                val data = it.mLastManualPreparedData.get()
                val diameter = it.requireArguments().getFloat("wheel_diameter_key")
                // Navigation does not happen here: the fragment reacts to the view model's
                // calculateGearRatioInput stream, subscribed in onViewCreated.
                it.mViewModel.calculateGearRatioSubject.onNext(
                    (data.engineSpeedRpm * 3.6F * Math.PI * diameter / (data.vehicleSpeedKmh * 60F)).toFloat()
                )
            }
        }
    }

    /**
     * Lets the on-screen back button share the current backPressHandler with system back.
     */
    private class BackPressClickListener(
        parent: CalibrationTypeFragment
    ) : View.OnClickListener {

        private val ref = WeakReference(parent)

        override fun onClick(v: View) {
            ref.get()?.let {
                it.backPressHandler()
            }
        }
    }

    private class SettingsClickListener(
        parent: CalibrationTypeFragment
    ) : View.OnClickListener {

        private val ref: WeakReference<CalibrationTypeFragment> = WeakReference(parent)

        override fun onClick(v: View) {
            ref.get()?.let {

                // The settings screen is opened with its drawer disabled, under the tag
                // "settings_calibration".
                val fragment = CalibrationSettingsFragment().apply {
                    arguments = Bundle(1).apply {
                        putBoolean("can_show_drawer_key", false)
                    }
                }
                it.addFragmentToHome(fragment, "settings_calibration")
            }
        }
    }

    /**
     * Pager page indices used by setCurrentItem: input first, summary second.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        const val SUMMARY_INDEX = 1
    }
}
