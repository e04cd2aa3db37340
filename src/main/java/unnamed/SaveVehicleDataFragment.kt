/*
 * Runs the screen shown after a measurement, or after car details are entered without one, and
 * saves the car, the run, or both. onCreate reads the arguments and picks one of four save
 * functions for saveDelegate. It also publishes the car's spec to the activity-scoped
 * SaveVehicleDataViewModel and, when there is a run, starts downloading it from the device.
 * onViewCreated subscribes the view to the view model's streams. For a new car, that includes the
 * brand, model and engine suggestion drop-downs; a saved car's fields are filled in and locked
 * instead. Every save function reads lastResultId, so saving works only after the download-success
 * stream has set it. The nested listeners and watchers hold the fragment through weak references.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Optional
import javax.inject.Inject
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction2
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.db.models.VehicleBrandModel
import pl.zalroto.dynoroad.db.models.VehicleEngineModel
import pl.zalroto.dynoroad.db.models.VehicleModelModel

/**
 * Also acts as the confirm callback of the MeasurementLossWarningDialog it shows from
 * showMeasurementLossWarning; onConfirmed runs when that dialog is confirmed.
 */
class SaveVehicleDataFragment : BaseHomeFragment<SaveVehicleDataBinding>(), MeasurementLossWarningDialog.ConfirmCallback {

    /**
     * Scoped to the activity, so its subjects outlive this fragment; onDestroy resets the brand,
     * model and engine state for that reason. The factory must be injected before the first
     * access, which happens in onCreate.
     */
    val mainViewModel : SaveVehicleDataViewModel by lazy {
        ViewModelProvider(requireActivity(), mViewModelFactory!!).get(SaveVehicleDataViewModel::class.java)
    }
    private val loginViewModel : LoginViewModel by lazy {
        ViewModelProvider(requireActivity(), mViewModelFactory!!).get(LoginViewModel::class.java)
    }
    /**
     * Scoped to this fragment rather than the activity, so the completed or not-completed state
     * belongs to this instance only.
     */
    private val dataViewModel : OperationCompletedNotifier by lazy {
        ViewModelProvider(this, mViewModelFactory!!).get(OperationCompletedNotifier::class.java)
    }
    /**
     * Kept so onEngineSelected can detach and reattach the same watcher; onDestroyView drops all
     * three.
     */
    private var engineWatcher : DelegatingTextWatcher? = null
    var brandWatcher : DelegatingTextWatcher? = null
    var modelWatcher : DelegatingTextWatcher? = null
    /**
     * Nullable because clearReferences sets both schedulers to null; each use unwraps them with
     * !!.
     */
    @Inject @JvmField var uiScheduler : Scheduler? = null
    @Inject @JvmField var computeScheduler : Scheduler? = null
    /**
     * onCreate replaces this with the full or dummy delegate, and onViewCreated runs it once then
     * swaps in the dummy. A recreated view therefore does not show the progress container again.
     */
    private var viewCreatedDelegate : () -> Unit = this::onViewCreatedFullDelegate
    /**
     * Chosen in onCreate and run by the save button; set to null in onDestroy, so a late click
     * does nothing through the safe call.
     */
    var saveDelegate : (() -> Unit)? = this::saveCarAndMeasurement
    /**
     * Answers back presses; becomes { false } once the intermediate car save succeeds, so back is
     * no longer consumed.
     */
    var measurementLossWarningHandler : (() -> Boolean)? = this::tryToShowMeasurementLossWarning
    /**
     * Read when a DelegatingTextWatcher is built, to decide whether it skips its first change.
     */
    private var viewDestroyed = false
    /**
     * Id of the downloaded run, set by the download-success stream and required non-null by every
     * save function that stores a run.
     */
    private var lastResultId : String? = null

    /**
     * Valid only while the view exists; callbacks that may outlive the view use
     * saveVehicleDataBinding instead.
     */
    private val binding : SaveVehicleDataBinding
        get() = mViewBinding!!

    val saveVehicleDataBinding : SaveVehicleDataBinding?
        get() = mViewBinding

    companion object {
        const val ZERO = 0
        const val CAR_MODEL_KEY = "car_model_key"
        const val CAR_NAME_KEY = "car_name_key"
        const val CAR_MASS_KG_KEY = "car_mass_kg_key"
        const val CAR_TRANSMISSION_KEY = "car_transmission_key"
        const val GEAR_NO_KEY = "gear_no_key"
        const val GEAR_RATIO_KEY = "gear_ratio_key"
        const val CAR_WHEEL_ASPECT_RATIO_KEY = "car_wheel_aspect_ratio_key"
        const val CAR_WHEEL_RIM_DIAMETER_INCHES_KEY = "car_wheel_rim_diameter_inches_key"
        const val CAR_WHEEL_WIDTH_MM_KEY = "car_wheel_width_mm_key"
        const val GET_MEASURE_KEY = "get_measure_key"
        const val SELECTED_DEVICE_KEY = "selected_device_key"

        /**
         * The save screen after a measurement: the run to download from the device and the car it
         * was measured with, either a saved one (carModel) or a new one named carModelName.
         */
        fun newInstance(
            selectedDevice: HwModel,
            getMeasure: GetMeasure,
            carModel: CarModel? = null,
            carModelName: String? = null,
            vehicleWeight: Int,
            driveType: Int,
            gear: Int,
            gearRatio: Float,
            maxSpeed: Int,
            wheelWidthMm: Int,
            wheelAspectRatio: Int,
            wheelRimDiameterInches: Float
        ) = SaveVehicleDataFragment().apply {
            // Capacity 12 matches the twelve values put below. The max-speed key is a literal, and
            // onCreate reads it back with the same string.
            arguments = Bundle(12).apply {
                putParcelable(SELECTED_DEVICE_KEY, selectedDevice)
                putParcelable(GET_MEASURE_KEY, getMeasure)
                putParcelable(CAR_MODEL_KEY, carModel)
                putString(CAR_NAME_KEY, carModelName)
                putInt(CAR_MASS_KG_KEY, vehicleWeight)
                putInt(CAR_TRANSMISSION_KEY, driveType)
                putInt(GEAR_NO_KEY, gear)
                putFloat(GEAR_RATIO_KEY, gearRatio)
                putInt("max_speed_key", maxSpeed)
                putInt(CAR_WHEEL_WIDTH_MM_KEY, wheelWidthMm)
                putInt(CAR_WHEEL_ASPECT_RATIO_KEY, wheelAspectRatio)
                putFloat(CAR_WHEEL_RIM_DIAMETER_INCHES_KEY, wheelRimDiameterInches)
            }
        }
    }

    override fun createViewBinding(inflater : LayoutInflater, container : ViewGroup?) =
        SaveVehicleDataBinding.inflate(inflater, container, false)

    /**
     * newSave is called before any other view-model call here. The arguments then decide both the
     * spec sent to the car-update notifier and which save function the save button runs.
     */
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel.newSave()
        val carModel = requireArguments().getParcelable<CarModel>(CAR_MODEL_KEY)
        // Builds a New spec from the arguments alone. The name from CAR_NAME_KEY wins over the
        // saved car's name, but a transmission from the saved car wins over the argument. Only the
        // no-saved-car and no-measurement paths call it.
        val vehicleBuilderUpdater = {
            var gearNo = requireArguments().getInt(GEAR_NO_KEY)
            var gearRatio = requireArguments().getFloat(GEAR_RATIO_KEY)
            var carName = requireArguments().getString(CAR_NAME_KEY)
            if (carName == null) carName = carModel?.name
            var carMassKg = requireArguments().getInt(CAR_MASS_KG_KEY)
            var carTransmission = carModel?.transmission
            if (carTransmission == null) {
                // Bundle.getInt yields 0 for a missing key, so an absent transmission becomes 0.
                carTransmission = requireArguments().getInt(CAR_TRANSMISSION_KEY)
            }
            var carWheelAspectRatio = requireArguments().getInt(CAR_WHEEL_ASPECT_RATIO_KEY)
            var carRimDiameter = requireArguments().getFloat(CAR_WHEEL_RIM_DIAMETER_INCHES_KEY)
            var carWheelWidth = requireArguments().getInt(CAR_WHEEL_WIDTH_MM_KEY)
            mainViewModel.getCarUpdateNotifier().onNext(Optional.of(SaveVehicleDataViewModel.CarTechSpec.New(
                carName, gearNo, gearRatio, carMassKg, carTransmission,
                carWheelAspectRatio, carRimDiameter, carWheelWidth
            )))
        }
        // A present GetMeasure means a run is being saved; without it only the car is saved.
        val getMeasure = requireArguments().getParcelable<GetMeasure>(GET_MEASURE_KEY)
        val viewCreated : () -> Unit
        // Choice table: a run plus a saved car whose fields match gives saveMeasurement; a run
        // plus a changed saved car gives updateCarAndSaveMeasurement; a run and no saved car gives
        // saveCarAndMeasurement; no run gives saveCar.
        saveDelegate = if (getMeasure != null) {
            val selectedDevice = requireArguments().getParcelable<HwModel>(SELECTED_DEVICE_KEY)!!
            // Starts the download right away, passing the max speed; progress and the result id
            // arrive on streams that onViewCreated subscribes to.
            mainViewModel.getMeasureData(selectedDevice, getMeasure, requireArguments().getInt("max_speed_key"))
            var saveFunction : () -> Unit
            if (requireArguments().getParcelable<CarModel?>(CAR_MODEL_KEY) != null) {
                val savedCarModel = requireArguments().getParcelable<CarModel>(CAR_MODEL_KEY)
                val oldCarMass = requireArguments().getInt(CAR_MASS_KG_KEY)
                val oldCarTransmission = requireArguments().getInt(CAR_TRANSMISSION_KEY)
                val oldCarWidth = requireArguments().getInt(CAR_WHEEL_WIDTH_MM_KEY)
                val oldCarAspectRatio = requireArguments().getInt(CAR_WHEEL_ASPECT_RATIO_KEY)
                val oldCarRimDiameter = requireArguments().getFloat(CAR_WHEEL_RIM_DIAMETER_INCHES_KEY)
                // Each new value is the saved car's field, or the argument value when that field
                // is null. A null field therefore never counts as a change. Example: argument mass
                // 1200 and saved massKg 1250 make updated true; a null massKg leaves new equal to
                // old, 1200 vs 1200.
                val newCarMassKg = savedCarModel?.massKg ?: oldCarMass
                val newCarTransmission = savedCarModel?.transmission ?: oldCarTransmission
                val newCarWheelWidth = savedCarModel?.wheelWidthMm ?: oldCarWidth
                val newCarWheelAspectRatio = savedCarModel?.wheelAspectRatio ?: oldCarAspectRatio
                val newCarRimDiameter = savedCarModel?.wheelRimDiameterInches ?: oldCarRimDiameter
                // Gear number and gear ratio are not compared, so a change in only those keeps the
                // Fresh path. The rim diameters are compared as exact floats.
                val updated = oldCarMass != newCarMassKg || oldCarTransmission != newCarTransmission ||
                    oldCarWidth != newCarWheelWidth || oldCarAspectRatio != newCarWheelAspectRatio ||
                    oldCarRimDiameter != newCarRimDiameter
                if (updated) {
                    val notifier = mainViewModel.getCarUpdateNotifier()
                    var gearNo = requireArguments().getInt(GEAR_NO_KEY)
                    var gearRatio = requireArguments().getFloat(GEAR_RATIO_KEY)
                    var carMassKg = requireArguments().getInt(CAR_MASS_KG_KEY)
                    var carTransmission = requireArguments().getInt(CAR_TRANSMISSION_KEY)
                    var carWheelAspectRatio = requireArguments().getInt(CAR_WHEEL_ASPECT_RATIO_KEY)
                    var carRimDiameter = requireArguments().getFloat(CAR_WHEEL_RIM_DIAMETER_INCHES_KEY)
                    var carWheelWidth = requireArguments().getInt(CAR_WHEEL_WIDTH_MM_KEY)
                    // Updated pairs the saved car with the values from the arguments, the ones the
                    // run was measured with. carModel is the same argument read at the top of
                    // onCreate, so it is non-null here.
                    notifier.onNext(Optional.of(SaveVehicleDataViewModel.CarTechSpec.Updated(carModel!!, carMassKg, gearNo, gearRatio, carWheelWidth,
                        carWheelAspectRatio, carRimDiameter, carTransmission)))
                    saveFunction = this::updateCarAndSaveMeasurement
                } else {
                    // Fresh means the saved car is used unchanged, so only the run needs storing.
                    mainViewModel.getCarUpdateNotifier().onNext(Optional.of(SaveVehicleDataViewModel.CarTechSpec.Fresh(carModel!!)))
                    saveFunction = this::saveMeasurement
                }
            } else {
                vehicleBuilderUpdater()
                saveFunction = this::saveCarAndMeasurement
            }
            // A download is running, so the first view creation shows the progress container.
            viewCreated = this::onViewCreatedFullDelegate
            saveFunction
        } else {
            vehicleBuilderUpdater()
            // Only the car-only path emits on this notifier.
            mainViewModel.getCarExistsNotifier().onNext(Optional.of(kotlin.Unit))
            // No download on this path, so no progress container.
            viewCreated = this::onViewCreatedDummyDelegate
            this::saveCar
        }
        viewCreatedDelegate = viewCreated
        mainViewModel.shouldHandleBackButton.onNext(true)
        // Clears any earlier saved-successfully state with an empty Optional.
        mainViewModel.getSavedSuccessfullyNotifier().onNext(Optional.empty())
        // These subscriptions go to disposables, not viewDisposables, so they stay active while
        // the view is destroyed. They touch only the fragment manager and context, never the
        // binding.
        disposables += loginViewModel.nonLaunchLogInSucceededObservable.observeOn(uiScheduler!!).subscribe {
            // Reacts only to logins opened with this key, which is the key passed when credentials
            // are missing in onViewCreated. Posting to the main looper runs the pop after the
            // current callback has returned.
            if (it == LoginFragment.LOGGING_FRAGMENT_PARENT_KEY) {
                Handler(Looper.getMainLooper()).post {
                    parentFragmentManager.popBackStack()
                }
            }
        }
        // A cancelled login shows the failure toast and pops the top of the back stack.
        disposables += loginViewModel.logInFlowCancelledObservable.observeOn(uiScheduler!!).subscribe {
            Toast.makeText(
                requireContext(),
                R.string.login_failed,
                LENGTH_LONG
            ).show()
            Handler(Looper.getMainLooper()).post {
                parentFragmentManager.popBackStack()
            }
        }
        // After the car alone is saved, back stops being intercepted and three back-stack steps
        // are popped.
        disposables += mainViewModel.intermediateCarSavedSuccessfullyObservable.observeOn(uiScheduler!!).subscribe {
            popBackAndCallback {
                measurementLossWarningHandler = { false }
                popBackSteps(3)
            }
        }
        // Resets the flag onDestroyView set, for a fragment being created again.
        viewDestroyed = false
        mainViewModel.getNetworkErrorNotifier().onNext(false)
    }

    /**
     * Clears delegates so late clicks and back presses find nothing to run. Disposes the running
     * download, then empties the shared brand, model and engine state so the next instance starts
     * blank.
     */
    override fun onDestroy() {
        saveDelegate = null
        measurementLossWarningHandler = null
        mainViewModel.activeMeasurementRequest?.dispose()
        mainViewModel.activeMeasurementRequest = null
        mainViewModel.resetTokenPresenceCheck()
        mainViewModel.brandName.onNext("")
        mainViewModel.selectedBrand.onNext(Optional.empty())
        mainViewModel.modelName.onNext("")
        mainViewModel.selectedModel.onNext(Optional.empty())
        mainViewModel.resetEngineSelection()
        super.onDestroy()
    }

    /**
     * Removes listeners that capture the fragment. viewDestroyed = true makes watchers built for a
     * recreated view skip their first afterTextChanged.
     */
    override fun onDestroyView() {
        saveVehicleDataBinding?.menuButton?.root?.setOnClickListener(null)
        saveVehicleDataBinding?.tvSkip?.setOnClickListener(null)
        saveVehicleDataBinding?.brandContainer?.setOnTouchListener(null)
        saveVehicleDataBinding?.actvModelInput?.setOnClickListener(null)
        saveVehicleDataBinding?.modelContainer?.setOnTouchListener(null)
        saveVehicleDataBinding?.actvEngineInput?.setOnClickListener(null)
        saveVehicleDataBinding?.sovSave?.root?.setOnClickListener(null)
        brandWatcher = null
        engineWatcher = null
        modelWatcher = null
        viewDestroyed = true
        super.onDestroyView()
    }

    /**
     * Stores only the run against the chosen car; used as the Fresh save function and by the skip
     * button.
     */
    fun saveMeasurement() {
        showProgressOverlay()
        mainViewModel.measurementSaver.onNext(lastResultId!!)
    }

    /**
     * The car argument decides the layout mode: a new car gets live suggestion drop-downs, while a
     * saved car has its fields filled in and locked.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        val carModel = requireArguments().getParcelable<CarModel>(CAR_MODEL_KEY)
        val isCarNew = carModel == null
        binding.menuButton.root.setOnClickListener(BackButtonListener(this))
        binding.menuButton.root.findViewById<android.widget.TextView>(R.id.tv_word).setText(R.string.vehicles_back)
        // Header elevation exists only from Lollipop; older versions instead get the progress bar
        // tinted through DrawableCompat below.
        if (SDK_INT >= LOLLIPOP) {
            binding.header.elevation = resources.getDimension(R.dimen.dr_space_medium)
        }
        binding.sovSave.nameView.text = getString(R.string.save)
        if (SDK_INT < LOLLIPOP) {
            val progressDrawable = DrawableCompat.wrap(binding.progressBar.progressDrawable)
            DrawableCompat.setTint(progressDrawable, ContextCompat.getColor(requireContext(), R.color.vehicles_search_option_selected))
            binding.progressBar.progressDrawable = DrawableCompat.unwrap(progressDrawable)
        }
        viewDisposables += mainViewModel.forceLeaveRequestObservable.observeOn(uiScheduler!!).subscribe {
            popBackFragment()
        }
        // The suggestion streams and text watchers are wired only for a new car, since a saved
        // car's inputs are disabled.
        if (isCarNew) {
            viewDisposables += mainViewModel.noBrandSuggestionsObservable.observeOn(uiScheduler!!).subscribe {
                binding.actvBrandInput.dismissDropDown()
                binding.clpbBrands.hide()
            }
            viewDisposables += mainViewModel.brandSuggestionsSearchStartedObservable.observeOn(uiScheduler!!).subscribe {
                binding.clpbBrands.show()
            }
            // Items are built on the compute scheduler and the adapter is set on the UI scheduler.
            // Each item records whether it is first or last. Example: three brands give flags
            // (true,false), (false,false), (false,true); a single brand gets (true,true).
            viewDisposables += mainViewModel.brandSuggestionsObservable.observeOn(computeScheduler!!).map {
                brandModels -> brandModels.mapIndexed {
                    index, brandModel -> ClickableItem(brandModel.name, brandModel.logoUrl,
                    index == 0, index == brandModels.lastIndex) { onBrandSelected(brandModel) }
            }
            }.observeOn(uiScheduler!!).subscribe {
                // Each emission installs a fresh adapter and reopens the drop-down.
                binding.actvBrandInput.run {
                    setAdapter(BrandListAdapter(requireContext(), it).apply {
                        notifyDataSetChanged()
                    })
                    showDropDown()
                }
                binding.clpbBrands.hide()
            }
            viewDisposables += mainViewModel.failedToGetBrandSuggestionsObservable.observeOn(uiScheduler!!).subscribe {
                binding.clpbBrands.hide()
            }
            viewDisposables += mainViewModel.noModelSuggestionsObservable.observeOn(uiScheduler!!).subscribe {
                binding.actvModelInput.dismissDropDown()
                binding.clpbModels.hide()
            }
            viewDisposables += mainViewModel.modelSuggestionsSearchStartedObservable.observeOn(uiScheduler!!).subscribe {
                binding.clpbModels.show()
            }
            // Same pipeline as for brands, with no logo and onModelSelected as the click.
            viewDisposables += mainViewModel.modelSuggestionsObservable.observeOn(computeScheduler!!).map {
                    modelModels -> modelModels.mapIndexed {
                index, modelModel -> ClickableItem(modelModel.name, null,
                index == 0, index == modelModels.lastIndex) { onModelSelected(modelModel) }
            }
            }.observeOn(uiScheduler!!).subscribe {
                binding.actvModelInput.run {
                    setAdapter(BrandListAdapter(requireContext(), it).apply {
                        notifyDataSetChanged()
                    })
                    showDropDown()
                }
                binding.clpbModels.hide()
            }
            viewDisposables += mainViewModel.failedToGetModelSuggestionsObservable.observeOn(uiScheduler!!).subscribe {
                binding.clpbModels.hide()
            }
            viewDisposables += mainViewModel.noEngineSuggestionsObservable.observeOn(uiScheduler!!).subscribe {
                binding.actvEngineInput.dismissDropDown()
                binding.clpbEngines.hide()
            }
            viewDisposables += mainViewModel.engineSuggestionsSearchStartedObservable.observeOn(uiScheduler!!).subscribe {
                binding.clpbEngines.show()
            }
            // Same pipeline again, labelled by the engine's full name, with onEngineSelected as
            // the click.
            viewDisposables += mainViewModel.engineSuggestionsObservable.observeOn(computeScheduler!!).map {
                engineModels -> engineModels.mapIndexed {
                    index, engineModel -> ClickableItem(engineModel.fullName, null,
                index == 0, index == engineModels.lastIndex) { onEngineSelected(engineModel) }
            }
            }.observeOn(uiScheduler!!).subscribe {
                binding.actvEngineInput.run {
                    setAdapter(BrandListAdapter(requireContext(), it).apply {
                        notifyDataSetChanged()
                    })
                    showDropDown()
                }
                binding.clpbEngines.hide()
            }
            viewDisposables += mainViewModel.failedToGetEngineSuggestionsObservable.observeOn(uiScheduler!!).subscribe {
                binding.clpbEngines.hide()
            }
            // After a forwarded brand change, the left drawable (the brand logo that BitmapTarget
            // sets) is cleared.
            binding.actvBrandInput.addTextChangedListener(DelegatingTextWatcher(this,
                SaveVehicleDataViewModel::onBrandValueChanged)
            { saveVehicleDataBinding?.actvBrandInput?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null) }
                .also { brandWatcher =it} )
            // One shared listener blocks the brand container and the model and engine inputs until
            // some brand text is entered.
            val touchListener = DropDownTouchListener(this)
            binding.brandContainer.setOnTouchListener(touchListener)
            binding.actvModelInput.addTextChangedListener(DelegatingTextWatcher(this,
                SaveVehicleDataViewModel::onModelValueChanged, null)
                .also { modelWatcher = it })
            binding.actvModelInput.setOnTouchListener(touchListener)
            binding.modelContainer.setOnTouchListener(touchListener)
            binding.actvEngineInput.addTextChangedListener(
                DelegatingTextWatcher(this, SaveVehicleDataViewModel::onEngineValueChanged, null).also { engineWatcher = it })
            binding.actvEngineInput.setOnTouchListener(touchListener)
            // Registration and VIN watchers are not kept, as nothing detaches them.
            binding.registrationNumberInput.addTextChangedListener(DelegatingTextWatcher(this,
                SaveVehicleDataViewModel::onRegistrationNumberChanged, null))
            binding.vinInput.addTextChangedListener(DelegatingTextWatcher(this,
                SaveVehicleDataViewModel::onVinChanged, null))
        }
        // Every emission also reattaches the click listener; the click runs saveDelegate, which
        // may be null after onDestroy.
        viewDisposables += mainViewModel.saveButtonEnabledObservable.observeOn(uiScheduler!!).subscribe {
            binding.sovSave.root.isEnabled = it
            binding.sovSave.root.alpha = if (it) 1f else 0.5f
            binding.sovSave.root.setOnClickListener { saveDelegate?.invoke() }
        }
        viewDisposables += mainViewModel.gotMeasureDataProgressObservable
            .observeOn(uiScheduler!!).subscribe(ProgressUpdater(this))
        // Keeps the run id for the save functions and marks this fragment's completion state,
        // which shows and later hides the completed container.
        viewDisposables += mainViewModel.gotMeasureDataSuccessObservable.observeOn(uiScheduler!!).subscribe {
            lastResultId = it
            dataViewModel.completedSubject.onNext(it)
        }
        // On failure the progress container is hidden and the emitted message is shown as a toast.
        viewDisposables += mainViewModel.gotMeasureDataFailedObservable.observeOn(uiScheduler!!).subscribe {
            binding.clProgressContainer.visibility = View.GONE
            Toast.makeText(requireContext(), it, LENGTH_LONG).show()
        }
        viewDisposables += dataViewModel.completed.observeOn(uiScheduler!!).subscribe {
            binding.clProgressContainer.visibility = View.GONE
            binding.clCompletedContainer.visibility = View.VISIBLE
        }
        viewDisposables += dataViewModel.completedDelayed.observeOn(uiScheduler!!).subscribe {
            binding.clCompletedContainer.visibility = View.GONE
        }
        viewDisposables += mainViewModel.measurementResultModelNotFoundToSaveMeasurementComponents.observeOn(uiScheduler!!).subscribe {
            popBackAndCallback {
                context?.run { Toast.makeText(this, R.string.measurement_result_not_found, LENGTH_LONG).show() }
            }
        }
        viewDisposables += mainViewModel.logInCachedObservable.observeOn(uiScheduler!!).subscribe {
            mainViewModel.resetConditionsPrecheck()
        }
        // Opens login with the parent key that onCreate's login-success subscription checks for.
        viewDisposables += mainViewModel.logInCredentialsMissingObservable.observeOn(uiScheduler!!).subscribe {
            mainViewModel.resetConditionsPrecheck()
            addFragmentToHome(LoginFragment.newInstance(false, LoginFragment.LOGGING_FRAGMENT_PARENT_KEY), LoginFragment.TAG)
        }
        viewDisposables += mainViewModel.failedToGetCarToSaveCarAndMeasurementObservable.observeOn(uiScheduler!!).subscribe {
            popBackAndCallback {
                context?.run { Toast.makeText(this, R.string.car_creation_failed, LENGTH_LONG).show() }
            }
        }
        viewDisposables += mainViewModel.failedToSaveMeasurementComponentsObservable.observeOn(uiScheduler!!).subscribe {
            popBackAndCallback { context?.run {
                Toast.makeText(this, R.string.measurement_creation_failed, LENGTH_LONG).show()
            } }
        }
        // The emitted pair identifies the saved run for both the run screen and the result screen.
        viewDisposables += mainViewModel.measurementComponentsSavedSuccessfullyObservable.observeOn(uiScheduler!!).subscribe {
            popBackAndCallback {
                if (isAdded) {
                    // The run is saved: the run screen below shows it as such (Repeat, or Cancel back to its result, and
                    // Back without the data-loss warning), and this screen leaves the back stack under the result.
                    ViewModelProvider(requireActivity(), mViewModelFactory!!).get(CalibrationMeasurementViewModel::class.java)
                        .measurementResultTypeSubject.onNext(CalibrationMeasurementViewModel.MeasurementResultType.Repeat(it.first, it.second))
                    popBackFragment()
                    addFragmentToHome(MeasurementResultFragment.newInstance(it.first, it.second),
                        "measurement_result_start")
                }
            }
        }
        // The emitted Int is passed straight to setVisibility.
        viewDisposables += mainViewModel.skipButtonVisibilityObservable
            .observeOn(uiScheduler!!).subscribe(binding.tvSkip::setVisibility)
        // The dialog's confirmation comes back through onConfirmed.
        viewDisposables += mainViewModel.measurementAbortConfirmationRequiredObservable
            .observeOn(uiScheduler!!).subscribe { popBackAndCallback(this::showMeasurementLossWarning) }
        viewDisposables += mainViewModel.measurementAbortConfirmationNotRequiredObservable.observeOn(uiScheduler!!).subscribe {
            popBackAndCallback { popBackFragment() } }
        // The skip text saves the run directly, bypassing saveDelegate.
        binding.tvSkip.setOnClickListener(SaveButtonListener(this))
        binding.resultNameInput.addTextChangedListener(ResultTextWatcher(this))
        val brandInput = binding.actvBrandInput
        if (isCarNew) {
            brandInput.setDropDownBackgroundResource(R.drawable
                .selectable_transparent_to_red_main_rounded_rectangle_ripple)
        } else {
            brandInput.isEnabled = false
            brandInput.setText(carModel?.brandName)
        }
        val modelInput = binding.actvModelInput
        if (isCarNew) {
            modelInput.setDropDownBackgroundResource(R.drawable
                .selectable_transparent_to_red_main_rounded_rectangle_ripple)
        } else {
            // A saved car's model and engine names are pushed to the view model with their
            // selections cleared, so only the names are known.
            modelInput.isEnabled = false
            modelInput.setText(carModel?.modelName)
            mainViewModel.modelName.onNext(carModel?.modelName ?: "")
            mainViewModel.selectedModel.onNext(Optional.empty())
        }
        val engineInput = binding.actvEngineInput
        if (isCarNew) {
            engineInput.setDropDownBackgroundResource(R.drawable
                .selectable_transparent_to_red_main_rounded_rectangle_ripple)
        } else {
            engineInput.isEnabled = false
            engineInput.setText(carModel?.engineName)
            mainViewModel.engineName.onNext(carModel?.engineName ?: "")
            mainViewModel.selectedEngine.onNext(Optional.empty())
        }
        if (!isCarNew) {
            binding.registrationNumberInput.isEnabled = false
            binding.registrationNumberInput.setText(carModel?.registrationNumber)
            binding.vinInput.isEnabled = false
            binding.vinInput.setText(carModel?.vin)
        }
        // Runs the delegate chosen in onCreate only on the first view creation.
        viewCreatedDelegate()
        viewCreatedDelegate = this::onViewCreatedDummyDelegate
    }

    /** The view model that holds the car being saved (RefreshConsumer refreshes it). */
    fun getVehicleController() = mainViewModel

    fun onBrandSelected(brand: VehicleBrandModel) {
        BrandSelectTask(this, brand).invoke()
    }

    fun onModelSelected(model: VehicleModelModel) {
        ModelSelectedCallback(this, model).invoke()
    }

    /**
     * Writes the picked engine into its input without passing it through the watcher, then moves
     * on to the registration number.
     */
    fun onEngineSelected(engine: VehicleEngineModel) {
        saveVehicleDataBinding?.actvEngineInput?.run {
            // The watcher is detached around setText so the picked name is not forwarded to
            // onEngineValueChanged as typed text.
            removeTextChangedListener(engineWatcher)
            setText(engine.fullName)
            addTextChangedListener(engineWatcher)
            dismissDropDown()
        }
        saveVehicleDataBinding?.registrationNumberInput?.requestFocus()
        mainViewModel.selectedEngine.onNext(Optional.of(engine))
    }

    /**
     * The dialog goes on the child fragment manager with the abort reason.
     */
    private fun showMeasurementLossWarning() {
        MeasurementLossWarningDialog().apply { arguments = Bundle(1).apply { putParcelable(MeasurementLossWarningDialog.INTERRUPT_TYPE_KEY, MeasurementLossWarningDialog.InterruptReason.AbortInterrupt) } }
            .show(childFragmentManager, "measurement_loss_warning_dialog_tag")
    }

    private fun onViewCreatedDummyDelegate() {}

    private fun onViewCreatedFullDelegate() {
        saveVehicleDataBinding?.clProgressContainer?.visibility = View.VISIBLE
    }

    /**
     * Shows the overlay and asks the view model to start going back; returning true reports the
     * press as handled.
     */
    private fun tryToShowMeasurementLossWarning() : Boolean {
        showProgressOverlay()
        mainViewModel.initiateGoingBack()
        return true
    }

    /**
     * Updates the saved car's spec and stores the run under the id from the download.
     */
    private fun updateCarAndSaveMeasurement() {
        showProgressOverlay()
        mainViewModel.carUpdaterAndMeasurementSaver.onNext(lastResultId!!)
    }

    /**
     * Car-only path: no run id is needed.
     */
    private fun saveCar() {
        showProgressOverlay()
        mainViewModel.getCarCreationNotifier().onNext(Unit)
    }

    /**
     * Creates the car from the entered data and stores the run with it.
     */
    private fun saveCarAndMeasurement() {
        showProgressOverlay()
        mainViewModel.carAndMeasurementSaver.onNext(lastResultId!!)
    }

    /**
     * Delegates to the current handler: first the warning path, later { false } after an
     * intermediate car save.
     */
    override fun onBackPressed() : Boolean = measurementLossWarningHandler!!.invoke()

    override fun getLogTag() = "SaveVehicleDataFragment"

    /**
     * Drops the injected schedulers before the base class clears its own references.
     */
    override fun clearReferences() {
        computeScheduler = null
        uiScheduler = null
        super.clearReferences()
    }

    /**
     * The drawer stays locked while the screen is started; onStop unlocks it before the base stop.
     */
    override fun onStart() {
        super.onStart()
        lockDrawer()
    }

    override fun onStop() {
        unlockDrawer()
        super.onStop()
    }

    override fun onConfirmed() {
        popBackAndCallback { popBackFragment() }
    }

    /**
     * Forwards text changes to a view-model method given as an unbound reference, called on
     * mainViewModel with the trimmed text. Example: "  abc " is sent as "abc". The weak reference
     * keeps the watcher from holding the fragment alive.
     */
    class DelegatingTextWatcher(parent : SaveVehicleDataFragment,
        private val mViewModelDelegate : KFunction2<SaveVehicleDataViewModel, String, Unit>,
        private val afterChange : (() -> Unit)?) : TextWatcherAdapter() {

        private val parentReference = WeakReference(parent)
        // Set while the view was destroyed, so the first change after recreation is not forwarded
        private var ignoreNextChange = parent.viewDestroyed

        override fun afterTextChanged(editable : Editable?) {
            // A skipped change only clears the flag, so the following change is forwarded.
            // afterChange still runs if the fragment has been collected.
            if (!ignoreNextChange) {
                parentReference.get()?.run {
                    mainViewModel.run {
                        mViewModelDelegate(this, editable.toString().trim())
                    }
                }
                afterChange?.invoke()
            } else {
                ignoreNextChange = false
            }
        }
    }

    /**
     * Runs saveMeasurement regardless of which save function onCreate chose.
     */
    class SaveButtonListener(parent : SaveVehicleDataFragment) : View.OnClickListener {

        private val parentReference = WeakReference(parent)

        override fun onClick(view : View?) {
            parentReference.get()?.saveMeasurement()
        }
    }

    /**
     * Same steps as tryToShowMeasurementLossWarning, without a return value.
     */
    class BackButtonListener(parent : SaveVehicleDataFragment) : View.OnClickListener {

        private val parentReference = WeakReference(parent)

        override fun onClick(view : View?) {
            parentReference.get()?.apply {
                showProgressOverlay()
                mainViewModel.initiateGoingBack()
            }
        }
    }

    class DropDownTouchListener(parent : SaveVehicleDataFragment) : View.OnTouchListener {

        private val parentReference = WeakReference(parent)

        // Consumes the touch while no brand has been entered
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v : View?, event : MotionEvent?) : Boolean {
            // A brand of only spaces trims to empty and is consumed. A collected fragment or
            // missing binding returns false, letting the touch through.
            return parentReference.get()?.run {
                saveVehicleDataBinding?.actvBrandInput?.text?.toString()?.trim()?.isEmpty() == true
            } ?: false
        }
    }

    /**
     * A Glide target that places the loaded bitmap as the brand input's left drawable, if the
     * fragment and view still exist.
     */
    class BitmapTarget(parent : SaveVehicleDataFragment) : CustomTarget<Bitmap>() {

        private val parentReference = WeakReference(parent)

        override fun onResourceReady(resource : Bitmap, transition : Transition<in Bitmap>?) {
            val bitmap = resource
            parentReference.get()?.apply {
                saveVehicleDataBinding?.actvBrandInput?.setCompoundDrawablesWithIntrinsicBounds(
                    BitmapDrawable(resources, bitmap),
                    null, null, null
                )
            }
        }

        /**
         * Clearing the load leaves the current drawable in place.
         */
        override fun onLoadCleared(placeholder : Drawable?) {}
    }

    /**
     * Switches the result name between hint and text sizes, in dip, by whether the trimmed text is
     * empty, and publishes the trimmed name.
     */
    class ResultTextWatcher(parent : SaveVehicleDataFragment) : TextWatcherAdapter() {

        private val parentReference = WeakReference(parent)

        override fun afterTextChanged(editable : Editable?) {
            parentReference.get()?.run {
                val resultValue = editable.toString().trim()
                saveVehicleDataBinding?.resultNameInput?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    resources.getInteger(
                        if (resultValue.isEmpty()) R.integer.measurement_result_hint_size
                        else R.integer.measurement_result_text_size).toFloat()
                )
                mainViewModel.resultName.onNext(resultValue)
            }
        }
    }
}
