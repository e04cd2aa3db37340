/*
 * Shows and edits the stored result settings: a normalization carousel, a four-way toggle for
 * engine power units, two-state switches for power type and torque units, and an entry that resets
 * them all. Each user action raises the progress overlay and hands the choice to the SettingsStore
 * view model, either through a setter reference or through a subject's onNext. Answers come back
 * on the store's success and failure observables, subscribed in onViewCreated. Each answer hides
 * the blocking progress bar, then redraws one control or shows a toast. onStart hides the four
 * controls, subscribes to the initial-value observables that show them again, and raises the
 * overlay until asyncOperationDoneObservable fires. The listener classes reach the fragment only
 * through a reference's get(), and onDetach unhooks them all.
 */
package unnamed

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.math.roundToInt
import pl.zalroto.dynoroad.db.models.ResultSettingsModel

class ResultSettingsFragment : ToggleBaseFragment<ResultSettingsBinding>() {

    companion object {
        const val INITIAL_NO_OP_ID = 0

        /**
         * The order sets the carousel's cycle. Index i must pair with index i of
         * NORMALIZATION_LABELS, because refreshNormalization reads both lists with the same
         * position.
         */
        private val NORMALIZATIONS = listOf(
            ResultSettingsModel.N_NONE,
            ResultSettingsModel.N_DIN_70020,
            ResultSettingsModel.N_SAE_J1349,
            ResultSettingsModel.N_EWG_80_1269
        )
        private val NORMALIZATION_LABELS = listOf(
            R.string.normalization_none,
            R.string.normalization_din_70020,
            R.string.normalization_sae_j1349,
            R.string.normalization_ewg_80_1269
        )

        /**
         * Shows nothing when the fragment has no context.
         */
        fun showToast(fragment: ResultSettingsFragment, @StringRes message: Int) {
            fragment.context?.let { context -> Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Toggle positions 0 to 3 follow the texts set in onViewCreated: PS, CV, kW, HP.
     */
    class EnginePowerUnitsToggleListener(parent: ResultSettingsFragment) : ToggleBaseFragment.PolyToggleListener(parent) {

        override fun onSelected(index: Int) {
            (parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                // Any other position calls abort and then throws, so action is always assigned
                // before it is used.
                val action: (SettingsStore) -> Unit = when (index) {
                    0 -> SettingsStore::setEnginePowerUnitsPS
                    1 -> SettingsStore::setEnginePowerUnitsCV
                    2 -> SettingsStore::setEnginePowerUnitsKW
                    3 -> SettingsStore::setEnginePowerUnitsHP
                    else -> { fragment.abortHandler!!.abort("ResultFragment::EnginePowerUnitsToggleListener::onPolyToggleSwitched($index)!"); throw IllegalStateException("toggle $index") }
                }
                // Runs the chosen setter on the fragment's store. The overlay raised above stays
                // up until a subscription calls hideBigBlockingProgressBar.
                action(fragment.getViewModel())
            }
        }
    }

    /**
     * Switching on sends 1 and switching off sends 0. refreshPowerTypeSwitch reads the value back
     * with the same coding, as powerType == 1.
     */
    class PowerTypeToggleListener(parent: ResultSettingsFragment) : ToggleBaseFragment.ToggleListener(parent) {

        override fun onSwitchedOn() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().powerTypeSelector.onNext(1)
            }
        }

        override fun onSwitchedOff() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().powerTypeSelector.onNext(0)
            }
        }
    }

    /**
     * Uses the same 1 = on, 0 = off coding as refreshTorqueUnitsSwitch.
     */
    class TorqueUnitsToggleListener(parent: ResultSettingsFragment) : ToggleBaseFragment.ToggleListener(parent) {

        override fun onSwitchedOn() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().torqueUnitsSelector.onNext(1)
            }
        }

        override fun onSwitchedOff() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().torqueUnitsSelector.onNext(0)
            }
        }
    }

    /**
     * index is the value handed to the delegate; in refreshNormalization it is a normalization
     * constant, not a carousel position.
     */
    class WeakClickListener(
        parent: ResultSettingsFragment,
        private val mClickDelegate: (Int) -> Unit,
        private val index: Int
    ) : View.OnClickListener {
        private val parentRef: WeakReference<ResultSettingsFragment> = WeakReference(parent)

        /**
         * The delegate runs even after the fragment is gone; only the overlay depends on
         * parentRef.
         */
        override fun onClick(v: View?) {
            parentRef.get()?.showProgressOverlay()
            this.mClickDelegate(this.index)
        }
    }


    /**
     * The first access needs viewModelFactory to be set, or it throws. The store comes from this
     * fragment's viewModelStore, so later calls reuse the same instance.
     */
    private val viewModelLazy: Lazy<SettingsStore> = lazy {
        ViewModelProvider(viewModelStore, viewModelFactory!!).get(SettingsStore::class.java)
    }

    fun getViewModel(): SettingsStore = viewModelLazy.value

    /**
     * Maps a stored value 0, 1, 2, 3 to toggle positions 3, 2, 0, 1. For example, stored 2 selects
     * position 0, the PS text. Any other value aborts and throws.
     */
    private fun enginePowerUnitsToToggleContainerIndex(enginePowerUnits: Int): Int = when (enginePowerUnits) {
        0 -> 3
        1 -> 2
        2 -> 0
        3 -> 1
        else -> { this.abortHandler!!.abort("ResultFragment::enginePowerUnitsToToggleContainerIndex($enginePowerUnits)!"); throw IllegalStateException("engine power units $enginePowerUnits") }
    }

    /**
     * Returns null when there is no binding or no engineUnits entry, and Unit otherwise. It makes
     * the toggle visible again after onStart hid it.
     */
    fun refreshEnginePowerUnits(enginePowerUnits: Int): Unit? {
        val binding = this.viewBinding ?: return null
        return binding.engineUnits?.let { toggleBinding ->
            toggleBinding.toggle.setSelected(this.enginePowerUnitsToToggleContainerIndex(enginePowerUnits))
            if (toggleBinding.toggle.visibility != View.VISIBLE) {
                toggleBinding.toggle.visibility = View.VISIBLE
            }
        }
    }

    fun refreshNormalization(normalization: Int) {
        // Unlike the other refresh methods, this one throws if the binding is absent rather than
        // returning null.
        val binding = this.viewBinding!!
        if (binding.normalization.carousel.root.visibility == View.GONE) {
            binding.normalization.carousel.root.visibility = View.VISIBLE
        }
        // The carousel steps through NORMALIZATIONS, wrapping at both ends.
        val position = NORMALIZATIONS.indexOf(normalization)
        binding.normalization.carousel.label.text = getString(NORMALIZATION_LABELS[position])
        // Adding the size before subtracting keeps the operand non-negative. With four entries and
        // position 0, left is (0 + 3) % 4 = 3, which is N_EWG_80_1269, and right is 1, which is
        // N_DIN_70020.
        val left = NORMALIZATIONS[(position + NORMALIZATIONS.size - 1) % NORMALIZATIONS.size]
        val right = NORMALIZATIONS[(position + 1) % NORMALIZATIONS.size]
        // The listeners are rebuilt on every refresh so that the logo steps to the left neighbour
        // and the badge to the right neighbour of the value now shown.
        binding.normalization.carousel.logo.setOnClickListener(WeakClickListener(this, getViewModel()::changeNormalization, left))
        binding.normalization.carousel.badge.setOnClickListener(WeakClickListener(this, getViewModel()::changeNormalization, right))
    }

    /**
     * Only 1 turns the switch on; any other value turns it off.
     */
    fun refreshPowerTypeSwitch(powerType: Int): Unit? {
        val binding = this.viewBinding ?: return null
        return binding.powerType?.let { toggleBinding ->
            toggleBinding.toggle.setState(powerType == 1)
            if (toggleBinding.toggle.visibility != View.VISIBLE) {
                toggleBinding.toggle.visibility = View.VISIBLE
            }
        }
    }

    fun refreshTorqueUnitsSwitch(torqueUnits: Int): Unit? {
        val binding = this.viewBinding ?: return null
        return binding.torqueUnits?.let { toggleBinding ->
            toggleBinding.toggle.setState(torqueUnits == 1)
            if (toggleBinding.toggle.visibility != View.VISIBLE) {
                toggleBinding.toggle.visibility = View.VISIBLE
            }
        }
    }

    override fun getLogTag() = "SettingsResultFragment"

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ResultSettingsBinding = ResultSettingsBinding.inflate(inflater, container, false)

    /**
     * Removes every click listener set in onViewCreated and refreshNormalization before
     * clearReferences and super.onDetach run. Nothing is unhooked if viewBinding is already null.
     */
    override fun onDetach() {
        val binding: ResultSettingsBinding? = this.viewBinding
        binding?.let {
            it.menu.touchFeedback.setOnClickListener(null)
            it.normalization.carousel.logo.setOnClickListener(null)
            it.normalization.carousel.badge.setOnClickListener(null)
            it.engineUnits.toggle.setClickListener(null)
            it.powerType.toggle.setClickListener(null)
            it.torqueUnits.toggle.setClickListener(null)
            it.defaultResult.vTouchFeedback.setOnClickListener(null)
        }
        clearReferences()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Static texts, margins and listeners are set first; the store subscriptions are added
        // afterwards.
        val binding = this.viewBinding!!
        binding.menu.menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
        binding.menu.touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this))
        
        // Enables CHANGING animations so the container animates as entries switch between GONE and
        // VISIBLE. This needs entriesContainer to already have a LayoutTransition.
        this.viewBinding!!.entriesContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        this.viewBinding!!.also { 
            it.normalization.entryName.textView.text = getString(R.string.normalization)
            it.normalization.carousel.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            it.engineUnits.let { toggleBinding ->
                toggleBinding.entryName.textView.text = getString(R.string.engine_power_units)
                // The start margin comes from a dimension resource, rounded to whole pixels.
                toggleBinding.toggle.setConstraintStartMargin(
                    toggleBinding.toggle.resources
                        .getDimension(R.dimen.settings_result_engine_power_units_toggle_width)
                        .roundToInt()
                )
                // This order defines the positions used by EnginePowerUnitsToggleListener and
                // enginePowerUnitsToToggleContainerIndex.
                toggleBinding.toggle.setTexts(listOf(R.string.power_ps, R.string.power_cv, R.string.power_kw, R.string.power_hp))
                toggleBinding.toggle.setClickListener(EnginePowerUnitsToggleListener(this))
            }
            it.powerType.let { toggleBinding ->
                toggleBinding.entryName.textView.text = getString(R.string.type_of_power)
                toggleBinding.toggle.setConstraintStartMargin(
                    toggleBinding.toggle.resources
                        .getDimension(R.dimen.settings_result_power_type_toggle_width)
                        .roundToInt()
                )
                toggleBinding.toggle.setLabels(R.string.engine, R.string.wheels)
                toggleBinding.toggle.setClickListener(PowerTypeToggleListener(this))
            }
            it.torqueUnits.let { toggleBinding ->
                toggleBinding.entryName.textView.text = getString(R.string.torque_units)
                toggleBinding.toggle.setConstraintStartMargin(
                    toggleBinding.toggle.resources
                        .getDimension(R.dimen.settings_result_torque_units_toggle_width)
                        .roundToInt()
                )
                toggleBinding.toggle.setLabels(R.string.nm, R.string.ft_lb)
                toggleBinding.toggle.setClickListener(TorqueUnitsToggleListener(this))
            }
            it.defaultResult.entryName.textView.text = getString(R.string.default_result_settings)
            // Reset has no local value to change. It raises the overlay and signals
            // resetAllSubject with Unit.
            it.defaultResult.vTouchFeedback.setOnClickListener {
                showProgressOverlay()
                getViewModel().resetAllSubject.onNext(Unit)
            }
            // The reset entry shows no current value.
            it.defaultResult.valueView.visibility = View.GONE
        }
        
        // Every consumer touches views, so results are delivered on uiScheduler, which must be
        // set. These subscriptions go to mViewDisposables and so live longer than the ones added
        // in onStart2.
        subscribeToChange(getViewModel().failedToUpdateNormalizationObservable) { showToast(this, R.string.change_normalization_failure) }
        // A successful change redraws the carousel, which also reinstalls its left and right
        // neighbours.
        subscribeToChange(getViewModel().normalizationUpdatedSuccessfullyObservable) { refreshNormalization(it) }
        subscribeToChange(getViewModel().failedToUpdateEnginePowerUnitsObservable) { showToast(this, R.string.change_engine_power_units_failure) }
        subscribeToChange(getViewModel().enginePowerUnitsUpdatedSuccessfullyObservable) { refreshEnginePowerUnits(it) }
        subscribeToChange(getViewModel().failedToUpdatePowerTypeObservable) {
            // Not saved: the switch goes back to the state it had before the tap.
            viewBinding?.powerType?.toggle?.flipToNext()
            showToast(this, R.string.change_power_type_failure)
        }
        subscribeToChange(getViewModel().powerTypeUpdatedSuccessfullyObservable) { refreshPowerTypeSwitch(it) }
        subscribeToChange(getViewModel().failedToUpdateTorqueUnitsObservable) {
            // Same rollback as for power type: the switch is flipped back, then the toast is
            // shown.
            viewBinding?.torqueUnits?.toggle?.flipToNext()
            showToast(this, R.string.change_torque_units_failure)
        }
        subscribeToChange(getViewModel().torqueUnitsUpdatedSuccessfullyObservable) { refreshTorqueUnitsSwitch(it) }
        subscribeToChange(getViewModel().failedToResetObservable) { showToast(this, R.string.reset_result_settings_failure) }
        // Success only needs the overlay hidden; subscribeToChange does that before calling this
        // empty block.
        subscribeToChange(getViewModel().resetPerformedSuccessfullyObservable) { }
    }

    /**
     * Every answer to a change first hides the overlay the listener raised, then updates the view.
     * These subscriptions live until the view is destroyed.
     */
    private fun <T : Any> subscribeToChange(observable: Observable<T>, onResult: (T) -> Unit) {
        // Throws if mUiScheduler is still null when the subscription is made. onResult runs inside
        // the callback passed to hideBigBlockingProgressBar.
        observable.observeOn(mUiScheduler!!)
            .subscribe { value -> hideBigBlockingProgressBar { onResult(value) } }
            .addTo(mViewDisposables)
    }

    /**
     * The controls stay hidden until their initial value arrives. These subscriptions go to
     * mStartDisposables, separate from the view-lifetime ones.
     */
    override fun onStart() {
        super.onStart()
        val binding = this.viewBinding!!
        // refreshNormalization checks for GONE and makes the carousel visible again.
        binding.normalization.carousel.root.visibility = View.GONE
        binding.engineUnits.toggle.visibility = View.GONE
        binding.powerType.toggle.visibility = View.GONE
        binding.torqueUnits.toggle.visibility = View.GONE
        // Hides the overlay without any follow-up action, ending the wait started at the bottom of
        // this method.
        getViewModel().asyncOperationDoneObservable.observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar() }.addTo(mStartDisposables)
        // refreshNormalization throws here if the binding is missing, unlike the other refresh
        // methods, which return null.
        getViewModel().initialNormalizationObservable.observeOn(mUiScheduler!!)
            .subscribe(::refreshNormalization).addTo(mStartDisposables)
        getViewModel().initialEnginePowerUnitsObservable.observeOn(mUiScheduler!!)
            .subscribe { refreshEnginePowerUnits(it) }.addTo(mStartDisposables)
        getViewModel().initialPowerTypeObservable.observeOn(mUiScheduler!!)
            .subscribe { refreshPowerTypeSwitch(it) }.addTo(mStartDisposables)
        getViewModel().initialTorqueUnitsObservable.observeOn(mUiScheduler!!)
            .subscribe { refreshTorqueUnitsSwitch(it) }.addTo(mStartDisposables)
        // Raised after all the subscriptions are in place; asyncOperationDoneObservable is what
        // hides it again.
        this.showProgressOverlay()
    }
}
