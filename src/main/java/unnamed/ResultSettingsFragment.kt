package unnamed

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.view.PolyToggle

class ResultSettingsFragment : ToggleBaseFragment() {

    companion object {
        const val INITIAL_NO_OP_ID = 0

        /**
         * Does nothing when the fragment has no context, for example after it has been detached.
         */
        fun showToast(fragment: ResultSettingsFragment, @StringRes message: Int) {
            fragment.context?.let { context -> Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Like the other toggle listeners, this holds the fragment through parentRef. A callback that
     * arrives after the fragment is gone does nothing.
     */
    class EnginePowerUnitsToggleListener(parent: ResultSettingsFragment) : PolyToggleListener(parent) {

        override fun onSelected(index: Int) {
            (parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                // The toggle position decides the setter, so these branches must follow the label
                // order given to setTexts in onViewCreated. Reordering either one alone would save
                // a unit other than the one the user tapped.
                val action: (SettingsStore) -> Unit = when (index) {
                    0 -> SettingsStore::setEnginePowerUnitsPS
                    1 -> SettingsStore::setEnginePowerUnitsCV
                    2 -> SettingsStore::setEnginePowerUnitsKW
                    3 -> SettingsStore::setEnginePowerUnitsHP
                    else -> fragment.abortHandler!!.abort("ResultFragment::EnginePowerUnitsToggleListener::onPolyToggleSwitched($index)!")
                }
                // The setter is resolved first and then applied to the view model, so only the
                // SettingsStore method differs between units.
                action(fragment.getViewModel())
            }
        }
    }

    class PowerTypeToggleListener(parent: ResultSettingsFragment) : ToggleListener(parent) {

        override fun onSwitchedOn() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().powerTypeSelector.select(1)
            }
        }

        override fun onSwitchedOff() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().powerTypeSelector.select(0)
            }
        }
    }

    class TorqueUnitsToggleListener(parent: ResultSettingsFragment) : ToggleListener(parent) {

        override fun onSwitchedOn() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().torqueUnitsSelector.select(1)
            }
        }

        override fun onSwitchedOff() {
            (this.parentRef.get() as? ResultSettingsFragment)?.let { fragment ->
                fragment.showProgressOverlay()
                fragment.getViewModel().torqueUnitsSelector.select(0)
            }
        }
    }

    /**
     * Holds the fragment only weakly. If the fragment has been collected, the overlay is skipped,
     * but the delegate still runs with the stored code.
     */
    class WeakClickListener(
        parent: ResultSettingsFragment,
        private val mClickDelegate: (Int) -> Unit,
        private val index: Int
    ) : View.OnClickListener {
        private val parentRef: WeakReference<ResultSettingsFragment> = WeakReference(parent)

        override fun onClick(v: View?) {
            // The overlay is shown before the delegate runs so that it is already up when the
            // change is requested.
            parentRef.get()?.showProgressOverlay()
            this.mClickDelegate(this.index)
        }
    }

    var normalizationRepository: NormalizationMapper? = null

    /**
     * The view model is created on first access, in this fragment's own viewModelStore.
     * viewModelFactory must be set before the first call to getViewModel.
     */
    private val viewModelLazy: Lazy<SettingsStore> = lazy {
        ViewModelProvider(viewModelStore, viewModelFactory!!).get(SettingsStore::class.java)
    }

    fun getViewModel(): SettingsStore = viewModelLazy.value

    /**
     * Maps a stored engine power unit code to its position in the toggle, whose labels are set in
     * onViewCreated as PS, CV, kW, HP. For example, code 2 selects position 0, labelled
     * R.string.power_ps, and code 0 selects position 3, labelled R.string.power_hp. Any other code
     * goes to abortHandler, which must be set.
     */
    private fun enginePowerUnitsToToggleContainerIndex(enginePowerUnits: Int): Int = when (enginePowerUnits) {
        0 -> 3
        1 -> 2
        2 -> 0
        3 -> 1
        else -> this.abortHandler!!.abort("ResultFragment::enginePowerUnitsToToggleContainerIndex($enginePowerUnits)!")
    }

    /**
     * Returns null and changes nothing when there is no binding yet. The toggle is hidden in
     * onStart2 and appears only once a value arrives here.
     */
    fun refreshEnginePowerUnits(enginePowerUnits: Int): Unit? {
        val binding = this.viewBinding as ResultSettingsBinding? ?: return null
        return binding.engineUnits?.let { toggleBinding ->
            toggleBinding.toggle.setSelected(this.enginePowerUnitsToToggleContainerIndex(enginePowerUnits))
            // The visibility check stops the view from being set to VISIBLE again on every later
            // emission.
            if (toggleBinding.toggle.visibility != View.VISIBLE) {
                toggleBinding.toggle.visibility = View.VISIBLE
            }
        }
    }

    fun refreshNormalization(normalization: Int) {
        // Unlike the other refresh methods, this one throws if the binding is absent rather than
        // returning null. It also needs normalizationRepository to be set.
        val binding = this.viewBinding!! as ResultSettingsBinding
        if (binding.normalization.carousel.root.visibility == View.GONE) {
            binding.normalization.carousel.root.visibility = View.VISIBLE
        }
        this.normalizationRepository!!.fromCode(normalization).also { product ->
            binding.normalization.carousel.label.text = getString(product.label)
            // The click listeners are rebuilt on every refresh because each one carries the code
            // of the current entry's neighbour. The logo steps to the left neighbour and the badge
            // to the right one.
            binding.normalization.carousel.logo.setOnClickListener(WeakClickListener(this, PreviousNormalizationAction(getViewModel()), this.normalizationRepository!!.toCode(product.left.value())))
            binding.normalization.carousel.badge.setOnClickListener(WeakClickListener(this, ChangeNormalizationAction(getViewModel()), this.normalizationRepository!!.toCode(product.right.value())))
        }
    }

    fun refreshPowerTypeSwitch(powerType: Int): Unit? {
        val binding = this.viewBinding as ResultSettingsBinding? ?: return null
        return binding.powerType?.let { toggleBinding ->
            toggleBinding.toggle.setToggleState(powerType == 1)
            if (toggleBinding.toggle.visibility != View.VISIBLE) {
                toggleBinding.toggle.visibility = View.VISIBLE
            }
        }
    }

    fun refreshTorqueUnitsSwitch(torqueUnits: Int): Unit? {
        val binding = this.viewBinding as ResultSettingsBinding? ?: return null
        return binding.torqueUnits?.let { toggleBinding ->
            toggleBinding.toggle.setToggleState(torqueUnits == 1)
            if (toggleBinding.toggle.visibility != View.VISIBLE) {
                toggleBinding.toggle.visibility = View.VISIBLE
            }
        }
    }

    override fun getLogTag() = "SettingsResultFragment"

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_settings_result, container, false)
        
        // A missing view fails at once with the resource name of the ID. It does not fail later at
        // first use.
        val defaultResultSettingsView = root.findViewById<View>(R.id.cl_default_result_settings)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cl_default_result_settings)}")
        val defaultResultSettings = EntryRowBinding.bind(defaultResultSettingsView)
        
        // Rows are looked up from the root. Their inner views, such as tv_entry_name and
        // v_bottom_divider, are looked up inside each row, because the same IDs appear in several
        // rows.
        val engineUnitsView = root.findViewById<View>(R.id.cl_engine_power_units)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cl_engine_power_units)}")
        val engineUnitsToggle = engineUnitsView.findViewById<PolyToggle>(R.id.pt_value)
            ?: throw NullPointerException("Missing required view with ID: ${engineUnitsView.resources.getResourceName(R.id.pt_value)}")
        val engineUnitsEntryName = TextViewBinding(engineUnitsView.findViewById<TextView>(R.id.tv_entry_name)
            ?: throw NullPointerException("Missing required view with ID: ${engineUnitsView.resources.getResourceName(R.id.tv_entry_name)}"))
        val engineUnitsBottomDivider = ViewWrapper(engineUnitsView.findViewById<View>(R.id.v_bottom_divider)
            ?: throw NullPointerException("Missing required view with ID: ${engineUnitsView.resources.getResourceName(R.id.v_bottom_divider)}"))
        // The cast requires cl_engine_power_units to be a ConstraintLayout in the layout.
        val engineUnits = ToggleRowBinding(engineUnitsView as ConstraintLayout, engineUnitsToggle, engineUnitsEntryName, engineUnitsBottomDivider)
        
        val entriesContainer = root.findViewById<ConstraintLayout>(R.id.cl_entries_container)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cl_entries_container)}")
        
        val normalizationView = root.findViewById<View>(R.id.cl_normalization)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cl_normalization)}")
        val carouselView = normalizationView.findViewById<View>(R.id.cl_carousel)
            ?: throw NullPointerException("Missing required view with ID: ${normalizationView.resources.getResourceName(R.id.cl_carousel)}")
        val carouselLogo = carouselView.findViewById<ImageView>(R.id.iv_left)
            ?: throw NullPointerException("Missing required view with ID: ${carouselView.resources.getResourceName(R.id.iv_left)}")
        val carouselBadge = carouselView.findViewById<ImageView>(R.id.iv_right)
            ?: throw NullPointerException("Missing required view with ID: ${carouselView.resources.getResourceName(R.id.iv_right)}")
        val carouselLabel = carouselView.findViewById<TextView>(R.id.tv_name)
            ?: throw NullPointerException("Missing required view with ID: ${carouselView.resources.getResourceName(R.id.tv_name)}")
        // iv_left becomes the logo and iv_right becomes the badge. refreshNormalization relies on
        // this pairing for its previous and next clicks.
        val carousel = ItemViewBinding(carouselView as ConstraintLayout, carouselLogo, carouselBadge, carouselLabel)
        val normalizationEntryName = TextViewBinding(normalizationView.findViewById<TextView>(R.id.tv_entry_name)
            ?: throw NullPointerException("Missing required view with ID: ${normalizationView.resources.getResourceName(R.id.tv_entry_name)}"))
        val normalizationBottomDivider = ViewWrapper(normalizationView.findViewById<View>(R.id.v_bottom_divider)
            ?: throw NullPointerException("Missing required view with ID: ${normalizationView.resources.getResourceName(R.id.v_bottom_divider)}"))
        val normalization = ItemBinding2(normalizationView as ConstraintLayout, carousel, normalizationEntryName, normalizationBottomDivider)
        
        val powerTypeView = root.findViewById<View>(R.id.cl_power_type)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cl_power_type)}")
        val powerType = ItemEntryBinding.bind(powerTypeView)
        
        val torqueUnitsView = root.findViewById<View>(R.id.cl_torque_units)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cl_torque_units)}")
        val torqueUnits = ItemEntryBinding.bind(torqueUnitsView)
        
        val defaultSettingsCarousel = root.findViewById<FrameLayout>(R.id.fl_default_result_settings)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_default_result_settings)}")
        val engineUnitsCarousel = root.findViewById<FrameLayout>(R.id.fl_engine_power_units)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_engine_power_units)}")
        val normalizationCarousel = root.findViewById<FrameLayout>(R.id.fl_normalization)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_normalization)}")
        val powerTypeCarousel = root.findViewById<FrameLayout>(R.id.fl_power_type)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_power_type)}")
        val torqueUnitsCarousel = root.findViewById<FrameLayout>(R.id.fl_torque_units)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_torque_units)}")
        
        val ibMenuView = root.findViewById<View>(R.id.ib_menu)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ib_menu)}")
        val ibMenu = MenuIconBinding.bind(ibMenuView)
        val carousel2 = root.findViewById<TextView>(R.id.tv_more)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_more)}")
        val tvSubtitle = root.findViewById<TextView>(R.id.tv_subtitle)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_subtitle)}")
        val tvTitle = root.findViewById<TextView>(R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_title)}")
        
        // The argument order must match the constructor parameters of ResultSettingsBinding.
        // Several arguments share a type, so a swap would still compile.
        return ResultSettingsBinding(
            root as ConstraintLayout, defaultResultSettings, engineUnits, entriesContainer,
            normalization, powerType, torqueUnits, defaultSettingsCarousel,
            engineUnitsCarousel, normalizationCarousel, powerTypeCarousel, torqueUnitsCarousel,
            ibMenu, carousel2, tvSubtitle, tvTitle
        )
    }

    override fun onDetach() {
        val binding: ResultSettingsBinding? = this.viewBinding as ResultSettingsBinding?
        binding?.let {
            // The listeners are dropped before cleanUp and super.onDetach, so no click reaches
            // this fragment after it is detached.
            it.menu.touchFeedback.setOnClickListener(null)
            it.normalization.carousel.logo.setOnClickListener(null)
            it.normalization.carousel.badge.setOnClickListener(null)
            it.engineUnits.toggle.setClickListener(null)
            it.powerType.toggle.setClickListener(null)
            it.torqueUnits.toggle.setClickListener(null)
            it.defaultResult.vTouchFeedback.setOnClickListener(null)
        }
        cleanUp()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.viewBinding!! as ResultSettingsBinding
        binding.menu.menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
        binding.menu.touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this))
        
        (this.viewBinding!! as ResultSettingsBinding).entriesContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        (this.viewBinding!! as ResultSettingsBinding).also { 
            it.normalization.entryName.textView.text = getString(R.string.normalization)
            it.normalization.carousel.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            it.engineUnits.let { toggleBinding ->
                toggleBinding.entryName.textView.text = getString(R.string.engine_power_units)
                toggleBinding.toggle.setConstraintStartMargin(
                    toggleBinding.toggle.resources
                        .getDimension(R.dimen.settings_result_engine_power_units_toggle_width)
                        .dimensionToDp()
                )
                // This list order defines the positions that EnginePowerUnitsToggleListener and
                // enginePowerUnitsToToggleContainerIndex both rely on.
                toggleBinding.toggle.setTexts(listOf(R.string.power_ps, R.string.power_cv, R.string.power_kw, R.string.power_hp))
                toggleBinding.toggle.setClickListener(EnginePowerUnitsToggleListener(this))
            }
            it.powerType.let { toggleBinding ->
                toggleBinding.entryName.textView.text = getString(R.string.type_of_power)
                toggleBinding.toggle.setConstraintStartMargin(
                    toggleBinding.toggle.resources
                        .getDimension(R.dimen.settings_result_power_type_toggle_width)
                        .dimensionToDp()
                )
                // The first text is the "off" state, code 0, and the second is the "on" state,
                // code 1.
                toggleBinding.toggle.setTexts(R.string.engine, R.string.wheels)
                toggleBinding.toggle.setClickListener(PowerTypeToggleListener(this))
            }
            it.torqueUnits.let { toggleBinding ->
                toggleBinding.entryName.textView.text = getString(R.string.torque_units)
                toggleBinding.toggle.setConstraintStartMargin(
                    toggleBinding.toggle.resources
                        .getDimension(R.dimen.settings_result_torque_units_toggle_width)
                        .dimensionToDp()
                )
                // The first text is the "off" state, code 0, and the second is the "on" state,
                // code 1.
                toggleBinding.toggle.setTexts(R.string.nm, R.string.ft_lb)
                toggleBinding.toggle.setClickListener(TorqueUnitsToggleListener(this))
            }
            it.defaultResult.entryName.textView.text = getString(R.string.default_result_settings)
            it.defaultResult.vTouchFeedback.setOnClickListener(DefaultResultSettingsClickListener(this))
            it.defaultResult.valueView.visibility = View.GONE
        }
        
        // Every consumer touches views, so results are delivered on uiScheduler, which must be
        // set. These subscriptions go to destroyDisposables and so live longer than the ones added
        // in onStart2.
        CollectionUtils2.addDisposable(getViewModel().failedToUpdateNormalizationObservable.observeOn(uiScheduler!!).subscribe(FailedNormalizationConsumer(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().normalizationUpdatedSuccessfullyObservable.observeOn(uiScheduler!!).subscribe(IntegerEventConsumer(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().failedToUpdateEnginePowerUnitsObservable.observeOn(uiScheduler!!).subscribe(FailedEnginePowerUnitsConsumer(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().enginePowerUnitsUpdatedSuccessfullyObservable.observeOn(uiScheduler!!).subscribe(EnginePowerUnitsUpdatedConsumer(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().failedToUpdatePowerTypeObservable.observeOn(uiScheduler!!).subscribe(FailedPowerTypeConsumer(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().powerTypeUpdatedSuccessfullyObservable.observeOn(uiScheduler!!).subscribe(TrackedValueHandler(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().failedToUpdateTorqueUnitsObservable.observeOn(uiScheduler!!).subscribe(ResultsDetailObserver(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().torqueUnitsUpdatedSuccessfullyObservable.observeOn(uiScheduler!!).subscribe(GearSelectedConsumer(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().failedToResetObservable.observeOn(uiScheduler!!).subscribe(ResultCallback(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
        CollectionUtils2.addDisposable(getViewModel().resetPerformedSuccessfullyObservable.observeOn(uiScheduler!!).subscribe(ResetDashboardListener(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.destroyDisposables)
    }

    override fun clearReferences() {
        // The repository is cleared before the base class clears its own references.
        // refreshNormalization throws if it runs after this point.
        this.normalizationRepository = null
        super.clearReferences()
    }

    /**
     * All four controls are hidden here and shown again by the refresh methods. This means a
     * control appears only after its first value has been delivered.
     */
    override fun onStart2() {
        super.onStart2()
        val binding = this.viewBinding!! as ResultSettingsBinding
        binding.normalization.carousel.root.visibility = View.GONE
        binding.engineUnits.toggle.visibility = View.GONE
        binding.powerType.toggle.visibility = View.GONE
        binding.torqueUnits.toggle.visibility = View.GONE
        // These subscriptions go to stopDisposables, separate from the destroyDisposables used in
        // onViewCreated. Each start therefore adds a fresh set.
        CollectionUtils2.addDisposable(getViewModel().asyncOperationDoneObservable.observeOn(uiScheduler!!).subscribe(ConsumerAction(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.stopDisposables)
        CollectionUtils2.addDisposable(getViewModel().initialNormalizationObservable.observeOn(uiScheduler!!).subscribe(::refreshNormalization, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.stopDisposables)
        CollectionUtils2.addDisposable(getViewModel().initialEnginePowerUnitsObservable.observeOn(uiScheduler!!).subscribe(::refreshEnginePowerUnits, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.stopDisposables)
        CollectionUtils2.addDisposable(getViewModel().initialPowerTypeObservable.observeOn(uiScheduler!!).subscribe(::refreshPowerTypeSwitch, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.stopDisposables)
        CollectionUtils2.addDisposable(getViewModel().initialTorqueUnitsObservable.observeOn(uiScheduler!!).subscribe(::refreshTorqueUnitsSwitch, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION), this.stopDisposables)
        // The overlay is raised after the subscriptions are in place, just as each listener raises
        // it before asking for a change.
        this.showProgressOverlay()
    }
}
