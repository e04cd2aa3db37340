package unnamed

import android.animation.LayoutTransition
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.viewbinding.ViewBinding
import unnamed.Glide
import unnamed.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import unnamed.Transition
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.VehicleBrandModel

/**
 * Edits an existing car: fields are seeded from the "car_model_key" argument, and each edit is
 * pushed into the activity-scoped CarEditViewModel.
 */
class ChangeVehicleDataFragment : BaseHomeFragment<FragmentChangeVehicleDataBinding>() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Holds the fragment weakly, so a watcher that is still attached never keeps a destroyed
     * fragment alive. The text is trimmed first, so "  " counts as empty and disables the
     * dependent view.
     */
    private class DelegatedTextWatcher(
        parent: ChangeVehicleDataFragment,
        private val delegate: (CarEditViewModel, String) -> Unit,
        private val view: View?
    ) : TextWatcherAdapter() {

        private val parentRef = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val s = editable.toString().trim()
            val dependentView = this.view
            if (dependentView != null) dependentView.isEnabled = s.isNotEmpty()
            val fragment = this.parentRef.get()
            if (fragment != null) {
                // The delegate gets the trimmed text. Nothing is forwarded once the fragment has
                // been collected.
                delegate(fragment.viewModel, s)
            }
        }
    }

    /**
     * Changing the brand text makes the shown logo stale. The model input is enabled only while a
     * brand is entered.
     */
    private class BrandTextWatcher(parent: ChangeVehicleDataFragment) : TextWatcherAdapter() {

        private val parentRef = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = this.parentRef.get()
            if (fragment != null) {
                val s = editable.toString().trim()
                val binding = fragment.viewBinding as FragmentChangeVehicleDataBinding?
                val view: AutoCompleteTextView? = binding?.actvModelInput
                if (view != null) view.isEnabled = s.isNotEmpty()
                val currentBinding = fragment.viewBinding as FragmentChangeVehicleDataBinding?
                if (currentBinding != null) {
                    val brandInput: AutoCompleteTextView? = currentBinding.actvBrandInput
                    // Removes the logo drawn by LogoTarget; a new one appears only after
                    // loadBrandLogo runs again.
                    if (brandInput != null) brandInput.setCompoundDrawables(null, null, null, null)
                }
                fragment.viewModel.onBrandInputChanged(s)
            }
        }
    }

    private class BackClickListener(parent: ChangeVehicleDataFragment) : View.OnClickListener {

        private val parentRef = WeakReference(parent)

        override fun onClick(v: View?) {
            val fragment = this.parentRef.get()
            if (fragment != null) {
                fragment.popBackAndCallback()
            }
        }
    }

    /**
     * Puts the loaded bitmap at the start of the brand input. It does nothing if the fragment or
     * its binding is already gone.
     */
    private class LogoTarget(parent: ChangeVehicleDataFragment) : CustomTarget<Bitmap>() {

        private val parentRef = WeakReference(parent)

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val fragment = this.parentRef.get()
            if (fragment != null) {
                val binding = fragment.viewBinding as FragmentChangeVehicleDataBinding?
                if (binding != null) {
                    val brandInput: AutoCompleteTextView? = binding.actvBrandInput
                    if (brandInput != null) brandInput.setCompoundDrawablesWithIntrinsicBounds(
                        BitmapDrawable(fragment.resources, resource),
                        null,
                        null,
                        null
                    )
                }
                // Drops the reference once it is delivered, so loadBrandLogo has no finished
                // request left to clear.
                fragment.logoTarget = null
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Activity-scoped, so this state outlives the fragment and is shared with other screens of the
     * same activity.
     */
    private val viewModelLazy =
        activityViewModel<CarEditViewModel>()

    private val viewModel: CarEditViewModel
        get() = this.viewModelLazy.value

    override val logTag: String
        get() = "ChangeVehicleDataFragment"

    var computeScheduler: Scheduler? = null

    var internetMonitor: ConnectivityMonitor? = null

    var uiScheduler: Scheduler? = null

    private var brandWatcher: TextWatcherAdapter? = null
    private var engineWatcher: TextWatcherAdapter? = null
    private var logoTarget: LogoTarget? = null
    private var modelWatcher: TextWatcherAdapter? = null
    private var nameWatcher: TextWatcherAdapter? = null
    private var registrationWatcher: TextWatcherAdapter? = null
    private var vinWatcher: TextWatcherAdapter? = null

    // The monitor reports disconnection; the view model keeps the connected state.
    private fun internetDisconnectionStateChanged(disconnected: Boolean) {
        viewModel.internetConnectedSubject.set(!disconnected)
    }

    /**
     * Releases the schedulers and monitor; onViewCreated and onDestroyView need them to be set
     * again before they run.
     */
    override fun clearReferences() {

        this.computeScheduler = null
        this.internetMonitor = null
        this.uiScheduler = null
        super.clearReferences()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentChangeVehicleDataBinding.inflate(inflater, container, false)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing argument crashes here. onViewCreated reads the same key again to fill the
        // views.
        val data = this.requireArguments().getParcelable<CarModel>("car_model_key")!!

        (viewModel.nameInputSubject).set(data.name)
        viewModel.onBrandInputChanged(
            data.brandName ?: ""
        )

        if (data.vehicleBrandId != null) {

            val intValue = data.vehicleBrandId!!
            // Assumes brandName is present whenever vehicleBrandId is; a null name throws here.
            val model = VehicleBrandModel(intValue, data.brandLogoUrl, data.brandName!!)
            viewModel.brandSelectionSubject.set(OptionalValue(model))
        }

        (viewModel.modelInputSubject).set(data.modelName ?: "")
        (viewModel.modelSelectionSubject).set(OptionalValue.EMPTY)
        (viewModel.engineInputSubject).set(data.engineName ?: "")
        (viewModel.engineSelectionSubject).set(OptionalValue.EMPTY)
        // Registration and VIN are written only when present; otherwise the view model keeps
        // whatever value it already held.
        if (data.registrationNumber != null) {
            (viewModel.registrationNumberInputSubject).set(data.registrationNumber!!)
        }
        if (data.vin != null) {
            (viewModel.vinInputSubject).set(data.vin!!)
        }
        (viewModel.carSelectedSubject).set(data)
    }

    /**
     * The view model outlives this fragment, so the brand, model and engine state is reset here.
     * Name, registration and VIN are left as they are.
     */
    override fun onDestroy() {

        viewModel.onBrandInputChanged("")
        (viewModel.modelInputSubject).set("")
        (viewModel.modelSelectionSubject).set(OptionalValue.EMPTY)
        viewModel.clearEngineSelection()
        super.onDestroy()
    }

    override fun onDestroyView() {

        val binding = this.viewBinding as FragmentChangeVehicleDataBinding?
        if (binding != null) {
            val menuBinding = binding.ibMenu
            if (menuBinding != null) menuBinding.root.setOnClickListener(null)
        }
        // A new bound reference is made here. Removal depends on it comparing equal to the one
        // added in onViewCreated.
        this.internetMonitor!!.removeListener(::internetDisconnectionStateChanged)

        // Each watcher reference is cleared even when the binding is already gone.
        val currentNameWatcher = this.nameWatcher
        if (currentNameWatcher != null) {
            val currentBinding = this.viewBinding as FragmentChangeVehicleDataBinding?
            if (currentBinding != null) {
                val nameInput = currentBinding.tietNameInput
                if (nameInput != null) nameInput.removeTextChangedListener(currentNameWatcher)
            }
            this.nameWatcher = null
        }
        val currentBrandWatcher = this.brandWatcher
        if (currentBrandWatcher != null) {
            val currentBinding = this.viewBinding as FragmentChangeVehicleDataBinding?
            if (currentBinding != null) {
                val brandInput: AutoCompleteTextView? = currentBinding.actvBrandInput
                if (brandInput != null) brandInput.removeTextChangedListener(currentBrandWatcher)
            }
            this.brandWatcher = null
        }
        val currentModelWatcher = this.modelWatcher
        if (currentModelWatcher != null) {
            val currentBinding = this.viewBinding as FragmentChangeVehicleDataBinding?
            if (currentBinding != null) {
                val modelInput = currentBinding.actvModelInput
                if (modelInput != null) modelInput.removeTextChangedListener(currentModelWatcher)
            }
            this.modelWatcher = null
        }
        val currentEngineWatcher = this.engineWatcher
        if (currentEngineWatcher != null) {
            val currentBinding = this.viewBinding as FragmentChangeVehicleDataBinding?
            if (currentBinding != null) {
                val engineInput = currentBinding.actvEngineInput
                if (engineInput != null) engineInput.removeTextChangedListener(currentEngineWatcher)
            }
            this.engineWatcher = null
        }
        val currentRegistrationWatcher = this.registrationWatcher
        if (currentRegistrationWatcher != null) {
            val currentBinding = this.viewBinding as FragmentChangeVehicleDataBinding?
            if (currentBinding != null) {
                val registrationInput = currentBinding.tietRegistrationNumberInput
                if (registrationInput != null) registrationInput.removeTextChangedListener(currentRegistrationWatcher)
            }
            this.registrationWatcher = null
        }
        val currentVinWatcher = this.vinWatcher
        if (currentVinWatcher != null) {
            val currentBinding = this.viewBinding as FragmentChangeVehicleDataBinding?
            if (currentBinding != null) {
                val vinInput = currentBinding.tietVinInput
                if (vinInput != null) vinInput.removeTextChangedListener(currentVinWatcher)
            }
            this.vinWatcher = null
        }
        super.onDestroyView()
    }

    /**
     * Any earlier request is cleared first, so a slower old logo cannot replace a newer one. Width
     * is fixed to dr_space_xlarge and height keeps the source size.
     */
    fun loadBrandLogo(logoUrl: String) {

        val context = this.context
        if (context != null) {
            val previous = this.logoTarget
            if (previous != null) {
                Glide.with(context).clear(previous)
            }
            val requestBuilder = Glide.with(context).asBitmap().load(logoUrl)
                .apply(
                    RequestOptions().override(
                        this.resources.getDimensionPixelSize(R.dimen.dr_space_xlarge),
                        Target.SIZE_ORIGINAL
                    )
                )
            val transformedBuilder = requestBuilder.optionalTransform(
                wo.a,
                bp()
            )
            transformedBuilder.G = true
            val targetBuilder = transformedBuilder as RequestBuilder<Bitmap>
            val target = LogoTarget(this)
            // Stored before the request starts, so a later call can cancel this one.
            this.logoTarget = target
            targetBuilder.into(target, null, targetBuilder, ys.a)
        }
    }

    override fun onStart() {
        super.onStart()
        // Locked for as long as the screen is started and unlocked in onStop; the two calls must
        // stay paired.
        this.lockDrawer()
    }

    override fun onStop() {
        this.unlockDrawer()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val data = this.requireArguments().getParcelable<CarModel>("car_model_key")!!
        val binding = this.viewBinding as FragmentChangeVehicleDataBinding


        binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.ibMenu.root.setOnClickListener(BackClickListener(this))
        // Elevation is only available from API 21.
        if (21 <= Build.VERSION.SDK_INT) {

            binding.clHeader.elevation = resources.getDimension(R.dimen.dr_space_medium)
        }
        // Needs internetMonitor and both schedulers injected before the view is created; each `!!`
        // throws otherwise.
        this.internetMonitor!!.addListener(::internetDisconnectionStateChanged)
        binding.sovSave.nameView.setText(this.getString(R.string.save_changes))

        viewModel.noBrandSuggestionsObservable.observeOn(uiScheduler!!)
            .subscribe(DropdownDismissCallback(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.brandSuggestionsSearchStartedObservable.observeOn(uiScheduler!!)
            .subscribe(BrandSearchStartedConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        // Suggestion lists are turned into items on the compute scheduler and delivered back on
        // the UI scheduler. The same pattern is used for models and engines.
        viewModel.brandSuggestionsObservable.observeOn(computeScheduler!!)
            .map(BrandItemsMapper(this)).observeOn(uiScheduler!!)
            .subscribe(BrandSuggestionsConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.failedToGetBrandSuggestionsObservable.observeOn(uiScheduler!!)
            .subscribe(BrandSuggestionsFailedConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.noModelSuggestionsObservable.observeOn(uiScheduler!!)
            .subscribe(DropdownDismissConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.modelSuggestionsSearchStartedObservable.observeOn(uiScheduler!!)
            .subscribe(StopPlaybackConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.modelSuggestionsObservable.observeOn(computeScheduler!!)
            .map(ModelItemsMapper(this)).observeOn(uiScheduler!!)
            .subscribe(ModelSuggestionsConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.failedToGetModelSuggestionsObservable.observeOn(uiScheduler!!)
            .subscribe(ModelSuggestionsFailedConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.noEngineSuggestionsObservable.observeOn(uiScheduler!!)
            .subscribe(EngineDropdownDismissConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.engineSuggestionsSearchStartedObservable.observeOn(uiScheduler!!)
            .subscribe(FragmentRefreshConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.engineSuggestionsObservable.observeOn(computeScheduler!!)
            .map(EngineItemsMapper(this)).observeOn(uiScheduler!!)
            .subscribe(EngineSuggestionsConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.failedToGetEngineSuggestionsObservable.observeOn(uiScheduler!!)
            .subscribe(EngineSuggestionsFailedConsumer(this), by2.e, by2.c).addTo(destroyDisposables)

        viewModel.carUpdateFailedObservable.observeOn(uiScheduler!!)
            .subscribe(ReadyCallback2(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.carUpdateSucceededObservable.observeOn(uiScheduler!!)
            .subscribe(ShowResultsObserver(this), by2.e, by2.c).addTo(destroyDisposables)

        // Initial text is set before any watcher is attached. Otherwise the brand watcher would
        // remove the logo, and the model and engine watchers would clear their selections while
        // seeding.
        binding.tietNameInput.setText(data.name)
        val brandInput = binding.actvBrandInput
        brandInput.setDropDownBackgroundResource(R.drawable.selectable_transparent_to_red_main_rounded_rectangle_ripple)
        brandInput.setText(data.brandName)
        val brandLogoUrl = data.brandLogoUrl
        // The logo is loaded only when the car has a URL, and only after the brand text is set, so
        // that no watcher removes it.
        if (brandLogoUrl != null) {
            this.loadBrandLogo(brandLogoUrl)
        }
        val modelInput = binding.actvModelInput
        modelInput.setDropDownBackgroundResource(R.drawable.selectable_transparent_to_red_main_rounded_rectangle_ripple)
        modelInput.setText(data.modelName)
        val engineInput = binding.actvEngineInput
        engineInput.setDropDownBackgroundResource(R.drawable.selectable_transparent_to_red_main_rounded_rectangle_ripple)
        engineInput.setText(data.engineName)
        binding.tietRegistrationNumberInput.setText(data.registrationNumber)
        binding.tietVinInput.setText(data.vin)

        val nameInput = binding.tietNameInput
        val nameWatcher = DelegatedTextWatcher(
            this,
            { vm: CarEditViewModel, input: String ->
                vm.nameInputSubject.set(input)
            },
            null
        )

        this.nameWatcher = nameWatcher

        nameInput.addTextChangedListener(nameWatcher)

        val brandWatcher = BrandTextWatcher(this)
        this.brandWatcher = brandWatcher
        binding.actvBrandInput.addTextChangedListener(brandWatcher)

        val modelDropdown: AutoCompleteTextView = binding.actvModelInput

        val engineInputView: View? = binding.actvEngineInput

        // The engine input is enabled only while a model is entered.
        val modelWatcher = DelegatedTextWatcher(this, { vm : CarEditViewModel, input: String ->
            vm.modelInputSubject.set(input)
            // Typing invalidates an earlier dropdown pick, so the view model holds free text until
            // a suggestion is chosen again.
            vm.modelSelectionSubject.set(OptionalValue.EMPTY)
        }, engineInputView)
        
        this.modelWatcher = modelWatcher
        modelDropdown.addTextChangedListener(modelWatcher)


        val engineDropdown: AutoCompleteTextView = binding.actvEngineInput

        val engineWatcher = DelegatedTextWatcher(this, { vm : CarEditViewModel, input: String ->
            vm.engineInputSubject.set(input)
            // Same rule as for the model: editing the engine text discards the selected engine.
            vm.engineSelectionSubject.set(OptionalValue.EMPTY)
        }, null)
        this.engineWatcher = engineWatcher


        engineDropdown.addTextChangedListener(engineWatcher)

        val registrationInput =  binding.tietRegistrationNumberInput

        val registrationWatcher = DelegatedTextWatcher(this, { vm: CarEditViewModel, input: String ->
            vm.registrationNumberInputSubject.set(input)
        }, null)

        this.registrationWatcher = registrationWatcher

        registrationInput.addTextChangedListener(registrationWatcher)

        val vinInput = binding.tietVinInput
        val vinWatcher = DelegatedTextWatcher(this, { vm : CarEditViewModel, input: String ->
            vm.vinInputSubject.set(input)
        }, null)
        this.vinWatcher = vinWatcher
        vinInput.addTextChangedListener(vinWatcher)


        // These subscriptions are disposed with destroyDisposables, not when the view is
        // destroyed.
        viewModel.internetConnectionRequiredVisibilityObservable.observeOn(uiScheduler!!)
            .subscribe(InternetRequiredVisibilityConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
        viewModel.saveButtonEnabledObservable.observeOn(uiScheduler!!)
            .subscribe(SaveButtonEnabledConsumer(this), by2.e, by2.c).addTo(destroyDisposables)
    }
}
