/*
 * Lets the user edit a stored vehicle (name, brand, model, engine, registration and VIN) and save
 * the changes. onCreate reads a CarModel from the arguments and seeds the activity-scoped
 * CarEditViewModel. onViewCreated fills the form, attaches text watchers that push trimmed input
 * into the view model's subjects, and subscribes to view model streams that show or dismiss
 * suggestion dropdowns, toggle progress, visibility and the save button. The watchers and the logo
 * target are kept in fields so onDestroyView can detach exactly those instances. Because the view
 * model outlives the fragment, onDestroy clears the brand, model and engine state.
 */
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
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import javax.inject.Inject
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.VehicleBrandModel
import pl.zalroto.dynoroad.db.models.VehicleEngineModel
import pl.zalroto.dynoroad.db.models.VehicleModelModel

class ChangeVehicleDataFragment : BaseHomeFragment<FormBinding>() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
        const val staticFlag: Int = 0
    }

    /**
     * Forwards the trimmed text and the fragment's view model to delegate, and can enable one
     * dependent view. The fragment is held through a WeakReference, so a watcher never keeps it
     * reachable; once it is gone the update is dropped.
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
            // The dependent view is enabled only for non-blank text: "  " trims to "" and disables
            // it, while " A4 " gives "A4" and enables it.
            if (dependentView != null) dependentView.isEnabled = s.isNotEmpty()
            val fragment = this.parentRef.get()
            if (fragment != null) {
                delegate(fragment.carEditViewModel, s)
            }
        }
    }

    /**
     * Handles brand edits. It enables the model dropdown only for a non-blank brand, removes any
     * logo drawable, then forwards the trimmed text through onBrandInputChanged instead of writing
     * a subject directly.
     */
    private class BrandTextWatcher(parent: ChangeVehicleDataFragment) : TextWatcherAdapter() {

        private val parentRef = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = this.parentRef.get()
            if (fragment != null) {
                val s = editable.toString().trim()
                val binding = fragment.viewBinding
                val view: AutoCompleteTextView? = binding?.secondDropdown
                if (view != null) view.isEnabled = s.isNotEmpty()
                val currentBinding = fragment.viewBinding
                if (currentBinding != null) {
                    val brandInput: AutoCompleteTextView? = currentBinding.firstDropdown
                    // Any change to the text removes the logo, since it may no longer match a
                    // chosen brand. Picking a suggestion writes its text first, so the pick
                    // handler in onViewCreated then loads the new brand's logo.
                    if (brandInput != null) brandInput.setCompoundDrawables(null, null, null, null)
                }
                fragment.carEditViewModel.onBrandInputChanged(s)
            }
        }
    }

    /**
     * Sends a click on the header section to popBackAndCallback, holding the fragment weakly like
     * the watchers do.
     */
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
     * Glide bitmap target that shows the loaded logo as the left drawable of the brand input,
     * sized by the bitmap's intrinsic bounds. It runs only if the fragment and its binding still
     * exist.
     */
    private class LogoTarget(parent: ChangeVehicleDataFragment) : CustomTarget<Bitmap>() {

        private val parentRef = WeakReference(parent)

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val fragment = this.parentRef.get()
            if (fragment != null) {
                val binding = fragment.viewBinding
                if (binding != null) {
                    val brandInput: AutoCompleteTextView? = binding.firstDropdown
                    if (brandInput != null) brandInput.setCompoundDrawablesWithIntrinsicBounds(
                        BitmapDrawable(fragment.resources, resource),
                        null,
                        null,
                        null
                    )
                }
                // Clearing the field marks the load as finished, so the next loadBrandLogo has no
                // pending request to clear.
                fragment.logoTarget = null
            }
        }

        /**
         * Nothing is undone here, so a drawable already set on the input stays until the brand
         * text changes.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * The view model is scoped to the activity, so its subjects survive this fragment.
     * viewModelFactory must be set before the first access, which is in onCreate, or the !!
     * throws.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(CarEditViewModel::class.java)
    }

    val carEditViewModel: CarEditViewModel
        get() = this.viewModelLazy.value

    override fun getLogTag() = "ChangeVehicleDataFragment"

    /**
     * Used only to map suggestion lists into names before switching back to uiScheduler.
     */
    @Inject @JvmField var computeScheduler: Scheduler? = null

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so the listener lives exactly
     * as long as the view.
     */
    @Inject @JvmField var internetMonitor: ConnectivityMonitor? = null

    /**
     * Every view update from the view model streams is observed on this scheduler.
     */
    @Inject @JvmField var uiScheduler: Scheduler? = null

    /**
     * Each watcher field keeps the exact instance added to its input, because
     * removeTextChangedListener needs that same object.
     */
    private var brandWatcher: TextWatcherAdapter? = null
    @JvmField var engineWatcher: TextWatcherAdapter? = null
    /**
     * A non-null value is a logo request still in flight; LogoTarget resets it on success.
     */
    private var logoTarget: LogoTarget? = null
    private var modelWatcher: TextWatcherAdapter? = null
    private var nameWatcher: TextWatcherAdapter? = null
    private var registrationWatcher: TextWatcherAdapter? = null
    private var vinWatcher: TextWatcherAdapter? = null

    // The monitor reports disconnection; the view model keeps the connected state.
    private fun internetDisconnectionStateChanged(disconnected: Boolean) {
        // Inverts the flag: a disconnected value of true is sent as false.
        carEditViewModel.mInternetConnectedSubject.onNext(!disconnected)
    }

    /**
     * Drops the injected schedulers and monitor before the base class clears its own references.
     */
    override fun clearReferences() {

        this.computeScheduler = null
        this.internetMonitor = null
        this.uiScheduler = null
        super.clearReferences()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding {
        return FormBinding.inflate(inflater, container, false)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The argument under "car_model_key" must be a non-null CarModel; otherwise the !! throws.
        val data = this.requireArguments().getParcelable<CarModel>("car_model_key")!!

        (carEditViewModel.mNameInputSubject).onNext(data.name)
        // A missing brand name is sent as an empty string, which the brand streams treat as empty
        // input.
        carEditViewModel.onBrandInputChanged(
            data.brandName ?: ""
        )

        // A brand selection is published only when the car has a brand id. In that case brandName
        // must also be non-null, or the !! on the next line throws.
        if (data.vehicleBrandId != null) {

            val intValue = data.vehicleBrandId!!
            val model = VehicleBrandModel(intValue, data.brandLogoUrl, data.brandName!!)
            carEditViewModel.mBrandSelectionSubject.onNext(Optional.of(model))
        }

        (carEditViewModel.mModelInputSubject).onNext(data.modelName ?: "")
        (carEditViewModel.mModelSelectionSubject).onNext(Optional.empty())
        (carEditViewModel.mEngineInputSubject).onNext(data.engineName ?: "")
        (carEditViewModel.mEngineSelectionSubject).onNext(Optional.empty())
        // Registration and VIN are pushed only when present; a null value sends nothing to those
        // subjects.
        if (data.registrationNumber != null) {
            (carEditViewModel.mRegistrationNumberInputSubject).onNext(data.registrationNumber!!)
        }
        if (data.vin != null) {
            (carEditViewModel.mVinInputSubject).onNext(data.vin!!)
        }
        (carEditViewModel.mCarSelectedSubject).onNext(data)
    }

    /**
     * Resets the activity-scoped brand, model and engine state, so a later screen sharing the view
     * model does not inherit this car's values. Name, registration and VIN are not reset here.
     */
    override fun onDestroy() {

        carEditViewModel.onBrandInputChanged("")
        (carEditViewModel.mModelInputSubject).onNext("")
        (carEditViewModel.mModelSelectionSubject).onNext(Optional.empty())
        carEditViewModel.clearEngineSelection()
        super.onDestroy()
    }

    /**
     * Undoes what onViewCreated registered: the back click, the connectivity listener, and each
     * text watcher on the input it was added to. Each watcher field is nulled afterwards, and all
     * of this runs before super.onDestroyView.
     */
    override fun onDestroyView() {

        val binding = this.viewBinding
        if (binding != null) {
            val menuBinding = binding.sectionBinding
            if (menuBinding != null) menuBinding.root.setOnClickListener(null)
        }
        this.internetMonitor!!.removeListener(::internetDisconnectionStateChanged)

        val currentNameWatcher = this.nameWatcher
        if (currentNameWatcher != null) {
            val currentBinding = this.viewBinding
            if (currentBinding != null) {
                val nameInput = currentBinding.inputOne
                if (nameInput != null) nameInput.removeTextChangedListener(currentNameWatcher)
            }
            this.nameWatcher = null
        }
        val currentBrandWatcher = this.brandWatcher
        if (currentBrandWatcher != null) {
            val currentBinding = this.viewBinding
            if (currentBinding != null) {
                val brandInput: AutoCompleteTextView? = currentBinding.firstDropdown
                if (brandInput != null) brandInput.removeTextChangedListener(currentBrandWatcher)
            }
            this.brandWatcher = null
        }
        val currentModelWatcher = this.modelWatcher
        if (currentModelWatcher != null) {
            val currentBinding = this.viewBinding
            if (currentBinding != null) {
                val modelInput = currentBinding.secondDropdown
                if (modelInput != null) modelInput.removeTextChangedListener(currentModelWatcher)
            }
            this.modelWatcher = null
        }
        val currentEngineWatcher = this.engineWatcher
        if (currentEngineWatcher != null) {
            val currentBinding = this.viewBinding
            if (currentBinding != null) {
                val engineInput = currentBinding.thirdDropdown
                if (engineInput != null) engineInput.removeTextChangedListener(currentEngineWatcher)
            }
            this.engineWatcher = null
        }
        val currentRegistrationWatcher = this.registrationWatcher
        if (currentRegistrationWatcher != null) {
            val currentBinding = this.viewBinding
            if (currentBinding != null) {
                val registrationInput = currentBinding.inputTwo
                if (registrationInput != null) registrationInput.removeTextChangedListener(currentRegistrationWatcher)
            }
            this.registrationWatcher = null
        }
        val currentVinWatcher = this.vinWatcher
        if (currentVinWatcher != null) {
            val currentBinding = this.viewBinding
            if (currentBinding != null) {
                val vinInput = currentBinding.inputThree
                if (vinInput != null) vinInput.removeTextChangedListener(currentVinWatcher)
            }
            this.vinWatcher = null
        }
        super.onDestroyView()
    }

    /**
     * Cancels any logo request still pending so an older result cannot overwrite a newer one. It
     * then loads the URL as a bitmap whose width is capped at dr_space_xlarge pixels while the
     * height stays original. Nothing happens while the fragment has no context.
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
            // Fit-center scaling keeps the aspect ratio inside the override box; the optional
            // variant skips it for resources it cannot transform.
            val targetBuilder = requestBuilder.optionalFitCenter()
            val target = LogoTarget(this)
            this.logoTarget = target
            targetBuilder.into(target)
        }
    }

    /**
     * The drawer is locked while this screen is started and unlocked again in onStop.
     */
    override fun onStart() {
        super.onStart()
        this.lockDrawer()
    }

    /**
     * Unlocks before super.onStop, the reverse of the order used in onStart.
     */
    override fun onStop() {
        this.unlockDrawer()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val data = this.requireArguments().getParcelable<CarModel>("car_model_key")!!
        val binding = this.viewBinding!!


        // Animates size changes of the root layout, such as when labelSix is shown or hidden.
        binding.rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.sectionBinding.root.setOnClickListener(BackClickListener(this))
        binding.sectionBinding.root.findViewById<android.widget.TextView>(R.id.tv_word).setText(R.string.vehicles_back)
        // View elevation exists only from API 21, so older devices keep a flat header.
        if (21 <= Build.VERSION.SDK_INT) {

            binding.headerBinding.elevation = resources.getDimension(R.dimen.dr_space_medium)
        }
        this.internetMonitor!!.addListener(::internetDisconnectionStateChanged)
        binding.footerBinding.nameView.setText(this.getString(R.string.save_changes))

        val ui = uiScheduler!!
        val compute = computeScheduler!!
        // Each subscription below is added to destroyViewDisposables, so none of them outlives the
        // view that its callbacks read through viewBinding.
        carEditViewModel.emptyBrandInputObservable.observeOn(ui)
            .subscribe(DropdownDismissCallback(this)).addTo(destroyViewDisposables)
        // The brand spinner is shown while a non-empty search is running; showSuggestions hides it
        // when results arrive.
        carEditViewModel.nonEmptyBrandInputFlow.observeOn(ui)
            .subscribe { viewBinding!!.progressOne.show() }.addTo(destroyViewDisposables)
        // Pairs the display names with the original list in the same order, so a name's index is
        // also the brand's index.
        carEditViewModel.presentBrandSuggestionsObservable.observeOn(compute)
            .map { brands -> brands.map { it.name } to brands }.observeOn(ui)
            .subscribe { (names, brands) ->
                showSuggestions(viewBinding!!.firstDropdown, viewBinding!!.progressOne, names) { position ->
                    val brand = brands[position]
                    carEditViewModel.mBrandSelectionSubject.onNext(Optional.of(brand))
                    // A logo is loaded only when the picked brand has a URL; otherwise the input
                    // stays without one, since the watcher already removed the old logo.
                    brand.logoUrl?.let { loadBrandLogo(it) }
                }
            }.addTo(destroyViewDisposables)
        carEditViewModel.emptyBrandSuggestionsObservable.observeOn(ui)
            .subscribe(DropdownDismissCallback(this)).addTo(destroyViewDisposables)
        carEditViewModel.emptyModelInputObservable.observeOn(ui)
            .subscribe(DropdownDismissConsumer(this)).addTo(destroyViewDisposables)
        carEditViewModel.nonEmptyModelInputFlow.observeOn(ui)
            .subscribe(StopPlaybackConsumer(this)).addTo(destroyViewDisposables)
        // Model suggestions follow the same pattern as brands, with the index of a picked name
        // selecting the matching model.
        carEditViewModel.presentModelSuggestionsObservable.observeOn(compute)
            .map { models -> models.map { it.name } to models }.observeOn(ui)
            .subscribe { (names, models) ->
                showSuggestions(viewBinding!!.secondDropdown, viewBinding!!.progressTwo, names) { position ->
                    carEditViewModel.mModelSelectionSubject.onNext(Optional.of(models[position]))
                }
            }.addTo(destroyViewDisposables)
        carEditViewModel.emptyModelSuggestionsObservable.observeOn(ui)
            .subscribe(DropdownDismissConsumer(this)).addTo(destroyViewDisposables)
        carEditViewModel.emptyEngineInputObservable.observeOn(ui)
            .subscribe { dismissSuggestions(viewBinding!!.thirdDropdown, viewBinding!!.progressThree) }.addTo(destroyViewDisposables)
        carEditViewModel.nonEmptyEngineInputFlow.observeOn(ui)
            .subscribe(FragmentRefreshConsumer(this)).addTo(destroyViewDisposables)
        // Engines are listed by fullName; the picked index selects the engine at that position.
        carEditViewModel.presentEngineSuggestionsObservable.observeOn(compute)
            .map { engines -> engines.map { it.fullName } to engines }.observeOn(ui)
            .subscribe { (names, engines) ->
                showSuggestions(viewBinding!!.thirdDropdown, viewBinding!!.progressThree, names) { position ->
                    carEditViewModel.mEngineSelectionSubject.onNext(Optional.of(engines[position]))
                }
            }.addTo(destroyViewDisposables)
        carEditViewModel.emptyEngineSuggestionsObservable.observeOn(ui)
            .subscribe { dismissSuggestions(viewBinding!!.thirdDropdown, viewBinding!!.progressThree) }.addTo(destroyViewDisposables)

        carEditViewModel.emptyServiceUpdateObservable.observeOn(ui)
            .subscribe(ReadyCallback2(this)).addTo(destroyViewDisposables)
        carEditViewModel.saveCompletedObservable.observeOn(ui)
            .subscribe(ShowResultsObserver(this)).addTo(destroyViewDisposables)
        // Saving is triggered by a click on the whole footer, which the canSaveChanges
        // subscription below enables or disables.
        binding.footerBinding.root.setOnClickListener { SaveButtonClickFunction(this).invoke() }

        // The fields are filled before any watcher is attached, so this initial text does not
        // reach the view model again (onCreate already seeded it). It also leaves the engine
        // input's enabled state unchanged.
        binding.inputOne.setText(data.name)
        val brandInput = binding.firstDropdown
        brandInput.setDropDownBackgroundResource(R.drawable.selectable_transparent_to_red_main_rounded_rectangle_ripple)
        brandInput.setText(data.brandName)
        val brandLogoUrl = data.brandLogoUrl
        if (brandLogoUrl != null) {
            this.loadBrandLogo(brandLogoUrl)
        }
        val modelInput = binding.secondDropdown
        modelInput.setDropDownBackgroundResource(R.drawable.selectable_transparent_to_red_main_rounded_rectangle_ripple)
        modelInput.setText(data.modelName)
        val engineInput = binding.thirdDropdown
        engineInput.setDropDownBackgroundResource(R.drawable.selectable_transparent_to_red_main_rounded_rectangle_ripple)
        engineInput.setText(data.engineName)
        binding.inputTwo.setText(data.registrationNumber)
        binding.inputThree.setText(data.vin)

        val nameInput = binding.inputOne
        val nameWatcher = DelegatedTextWatcher(
            this,
            { vm: CarEditViewModel, input: String ->
                vm.mNameInputSubject.onNext(input)
            },
            null
        )

        this.nameWatcher = nameWatcher

        nameInput.addTextChangedListener(nameWatcher)

        val brandWatcher = BrandTextWatcher(this)
        this.brandWatcher = brandWatcher
        binding.firstDropdown.addTextChangedListener(brandWatcher)

        val modelDropdown: AutoCompleteTextView = binding.secondDropdown

        // Passed as the dependent view of the model watcher, so the engine input is enabled only
        // while the model text is non-blank.
        val engineInputView: View? = binding.thirdDropdown

        // The engine input is enabled only while a model is entered.
        val modelWatcher = DelegatedTextWatcher(this, { vm : CarEditViewModel, input: String ->
            vm.mModelInputSubject.onNext(input)
            // Typing in the model field clears any chosen model, so a selection exists only right
            // after picking a suggestion.
            vm.mModelSelectionSubject.onNext(Optional.empty())
        }, engineInputView)
        
        this.modelWatcher = modelWatcher
        modelDropdown.addTextChangedListener(modelWatcher)


        val engineDropdown: AutoCompleteTextView = binding.thirdDropdown

        val engineWatcher = DelegatedTextWatcher(this, { vm : CarEditViewModel, input: String ->
            vm.mEngineInputSubject.onNext(input)
            // As with the model, editing the engine text clears the chosen engine.
            vm.mEngineSelectionSubject.onNext(Optional.empty())
        }, null)
        this.engineWatcher = engineWatcher


        engineDropdown.addTextChangedListener(engineWatcher)

        val registrationInput =  binding.inputTwo

        val registrationWatcher = DelegatedTextWatcher(this, { vm: CarEditViewModel, input: String ->
            vm.mRegistrationNumberInputSubject.onNext(input)
        }, null)

        this.registrationWatcher = registrationWatcher

        registrationInput.addTextChangedListener(registrationWatcher)

        val vinInput = binding.inputThree
        val vinWatcher = DelegatedTextWatcher(this, { vm : CarEditViewModel, input: String ->
            vm.mVinInputSubject.onNext(input)
        }, null)
        this.vinWatcher = vinWatcher
        vinInput.addTextChangedListener(vinWatcher)


        // These subscriptions are disposed when the view is destroyed.
        carEditViewModel.carDataVisibilityObservable.observeOn(uiScheduler!!)
            .subscribe { binding.labelSix.visibility = it }.addTo(destroyViewDisposables)
        // A disabled save button is dimmed to half opacity; an enabled one is fully opaque.
        carEditViewModel.canSaveChangesObservable.observeOn(uiScheduler!!)
            .subscribe { enabled ->
                binding.footerBinding.root.isEnabled = enabled
                binding.footerBinding.root.alpha = if (enabled) 1f else 0.5f
            }.addTo(destroyViewDisposables)
    }

    /**
     * Shows the suggestions under a dropdown input; picking one writes its text and hands its
     * position to onPicked.
     */
    private fun showSuggestions(input: AutoCompleteTextView, progress: androidx.core.widget.ContentLoadingProgressBar,
                                names: List<String>, onPicked: (Int) -> kotlin.Unit) {
        // Results have arrived, so the spinner for this field is hidden even when the list is
        // empty.
        progress.hide()
        // An ArrayAdapter over names lets the AutoCompleteTextView filter the shown items by the
        // typed text.
        input.setAdapter(ArrayAdapter(input.context, android.R.layout.simple_dropdown_item_1line, names))
        input.setOnItemClickListener { parent, _, position, _ ->
            val picked = parent.getItemAtPosition(position)
            // The clicked position is within the filtered list, so it is mapped back by identity
            // to the item's index in names. With names Audi, BMW, Bentley and typed "B", picking
            // Bentley gives position 1 but index 2.
            onPicked(names.indexOfFirst { it === picked })
        }
        // The list pops up only on the focused field and only if it has entries, so results
        // arriving for another field do not open its dropdown.
        if (input.hasFocus() && names.isNotEmpty()) {
            input.showDropDown()
        }
    }

    /**
     * Used when input or suggestions become empty: closes the dropdown and stops the spinner.
     */
    private fun dismissSuggestions(input: AutoCompleteTextView, progress: androidx.core.widget.ContentLoadingProgressBar) {
        input.dismissDropDown()
        progress.hide()
    }

    /**
     * Passes popBackFragment as the callback to popBackAndCallback, which the back button calls
     * with no callback.
     */
    fun popBackAfterSave() {
        popBackAndCallback { popBackFragment() }
    }
}
