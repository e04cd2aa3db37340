/*
 * Runs the screen where a measurement begins: the user picks a saved vehicle or types a name,
 * weight, drive type and a three-part tire size, then taps Next to open the calibration screen.
 * Each text watcher stores its trimmed text in a companion field and pushes it to a relay on
 * MeasurementVehiclesStartViewModel. That view model emits a CarModelFilterSpec, which
 * NextButtonStateConsumer turns into the button's state and click action. A vehicle chosen in the
 * drawer arrives through HomeViewModel and fills the same fields. Nested listeners reach the
 * fragment only through a WeakReference.
 */
package unnamed

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.inputmethod.InputMethodManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import java.util.Optional
import javax.inject.Inject
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.home.HomeViewModel
import pl.zalroto.dynoroad.view.CheckBox

/**
 * Implements ChangeVehicleDataWarningDialog.ConfirmListener so that a confirmed warning dialog
 * continues into navigateToCalibration through onConfirm.
 */
class MeasurementVehiclesStartFragment : BaseHomeFragment<MeasurementVehiclesStartBinding>(), ChangeVehicleDataWarningDialog.ConfirmListener {

    /**
     * Injected; gets unitsChangedCallback in onViewCreated, loses it in onDestroyView and is
     * nulled in clearReferences. After that, any use with !! throws.
     */
    @Inject
    @JvmField
    var settingsChangeRegistry: ConnectivityMonitor? = null

    /**
     * Both subscriptions in onViewCreated observe on this scheduler before their consumers touch
     * views.
     */
    @Inject
    @JvmField
    var uiScheduler: Scheduler? = null

    /**
     * Scoped to the activity, so every user of the same activity and factory shares this instance.
     * Throws on first access if viewModelFactory was not injected.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(
            HomeViewModel::class.java
        )
    }

    /**
     * Scoped to this fragment; receives the drive type, tire sizes, weight and preselected car.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(
            MeasurementVehiclesStartViewModel::class.java
        )
    }

    /**
     * Kept so onDetach can remove the exact instance that was added in onViewCreated; the same
     * holds for the four watcher fields below.
     */
    private var vehicleInputWatcher: TextWatcherAdapter? = null

    private var vehicleWeightWatcher: TextWatcherAdapter? = null

    private var tireSizeFirstWatcher: TextWatcherAdapter? = null

    private var tireSizeSecondWatcher: TextWatcherAdapter? = null

    private var tireSizeThirdWatcher: TextWatcherAdapter? = null

    /**
     * Kept so removeListener in onDestroyView is handed the same object that addListener got.
     */
    private var unitsChangedCallback: ((isMetric: Boolean) -> Unit)? = null

    /**
     * Use only while the view exists. Callbacks that can arrive later go through bindingOrNull
     * instead.
     */
    private val binding: MeasurementVehiclesStartBinding
        get() = mViewBinding!! // error if null by design.

    private val bindingOrNull: MeasurementVehiclesStartBinding?
        get() = mViewBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MeasurementVehiclesStartBinding {
        return MeasurementVehiclesStartBinding.inflate(inflater, container, false)
    }

    /**
     * The order matters: the default drive row must be stored before switchToFromScratchView runs,
     * because that method dereferences selectedDriveTypeId with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When this flag is false, the "select from your vehicles" link is hidden, and the typed
        // path passes false on to calibration.
        val isAddingMeasurement = requireArguments().getBoolean("add_measurement_key")
        unitsChangedCallback = UnitsChangeListener(this)
        settingsChangeRegistry!!.addListener(unitsChangedCallback!!)
        with(binding) {
            /* HEADER */
            menuButton.menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            menuButton.touchFeedback.setOnClickListener(BaseHomeFragment.MenuClickListener(this@MeasurementVehiclesStartFragment))

            /* VEHICLE SELECTION */
            vehicleSelectionContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            if (isAddingMeasurement) {
                // Builds the text in two parts: a regular grey prefix, then a bold red part that
                // carries the clickable span opening the vehicles drawer.
                val selectMyVehicleText = SpannableBuilder()
                selectMyVehicleText.append(getString(R.string.select_from_your_vehicles_prefix), SpanBuilder().apply {
                    withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular))
                    withColor(ContextCompat.getColor(requireContext(), R.color.grey_dark))
                })
                selectMyVehicleText.append(getString(R.string.select_from_your_vehicles), SpanBuilder().apply {
                    withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold))
                    withColor(ContextCompat.getColor(requireContext(), R.color.red_main))
                    spans.add(0, ActionClickableSpan(OpenVehiclesDrawerAction(this@MeasurementVehiclesStartFragment)))
                })

                // Select My Vehicles
                selectFromYourVehiclesText.text = selectMyVehicleText.build()
                // Without LinkMovementMethod, taps on the ClickableSpan would not reach
                // ActionClickableSpan.onClick.
                selectFromYourVehiclesText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                selectFromYourVehiclesText.visibility = View.GONE
            }

            selectedVehicle.layout.setOnClickListener(SelectedVehicleClickListener(this@MeasurementVehiclesStartFragment))

            /* VEHICLE INPUT */
            vehicleInput.onFocusChangeListener = FocusHintListener(vehicleInput, getString(R.string.vehicle_hint))
            vehicleInputWatcher = VehicleInputWatcher()
            vehicleInput.addTextChangedListener(vehicleInputWatcher)

            /* VEHICLE WEIGHT */
            vehicleWeightInput.attachFocusSuffixListener()
            vehicleWeightWatcher = VehicleWeightWatcher(this@MeasurementVehiclesStartFragment)
            vehicleWeightInput.addTextChangedListener(vehicleWeightWatcher)
            // Four characters is also the length at which VehicleWeightWatcher moves focus to the
            // first tire field.
            vehicleWeightInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

            /* DRIVE TYPE */
            fwdRow.root.setOnClickListener(DriveTypeClickListener(this@MeasurementVehiclesStartFragment, R.id.cl_fwd))
            // All three rows start unchecked. The stored row is checked later by
            // switchToFromScratchView.
            fwdRow.checkBox.isChecked = false
            fwdRow.label.text = getString(R.string.fwd)

            rwdRow.root.setOnClickListener(DriveTypeClickListener(this@MeasurementVehiclesStartFragment, R.id.cl_rwd))
            rwdRow.checkBox.isChecked = false
            rwdRow.label.text = getString(R.string.rwd)

            awdRow.root.setOnClickListener(DriveTypeClickListener(this@MeasurementVehiclesStartFragment, R.id.cl_awd))
            awdRow.checkBox.isChecked = false
            awdRow.label.text = getString(R.string.awd)

            /* TIRE SIZE */
            tireSizeFirstWatcher = TireSizeFirstWatcher(this@MeasurementVehiclesStartFragment)
            firstTireSizeInput.addTextChangedListener(tireSizeFirstWatcher)
            // The caps of 3, 2 and 4 characters match the lengths at which the tire watchers
            // advance. For example, typing "205" here moves focus to the second field.
            firstTireSizeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))

            tireSizeSecondWatcher = TireSizeSecondWatcher(this@MeasurementVehiclesStartFragment)
            secondTireSizeInput.addTextChangedListener(tireSizeSecondWatcher)
            secondTireSizeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))

            tireSizeThirdWatcher = TireSizeThirdWatcher(this@MeasurementVehiclesStartFragment)
            thirdTireSizeInput.addTextChangedListener(tireSizeThirdWatcher)
            thirdTireSizeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

            /* NEXT BUTTON */
            nextButton.nameView.text = getString(R.string.next)

            // A car picked in the drawer fills the form through PreselectedCarModelConsumer. The
            // subscription is held in disposables.
            homeViewModel.previousVehicleSelectedObservable
                .observeOn(uiScheduler!!)
                .subscribe(PreselectedCarModelConsumer(this@MeasurementVehiclesStartFragment))
                .addTo(disposables)

            // Each emitted spec re-enables or dims Next and rebinds its click action.
            mainViewModel.nextButtonEnabledObservable
                .observeOn(uiScheduler!!)
                .subscribe(NextButtonStateConsumer(this@MeasurementVehiclesStartFragment))
                .addTo(disposables)

            // The companion field outlives this instance, so a row chosen earlier is kept. Only
            // the first open falls back to the FWD row.
            if (selectedDriveTypeId == null) selectedDriveTypeId = fwdRow.root.id
            // Shows the form, restores the stored typed values and checks and disables the stored
            // drive row.
            switchToFromScratchView()
        }
    }

    override fun onDestroyView() {
        // The null check and reset let this block run at most once per registered callback.
        if (unitsChangedCallback != null) {
            settingsChangeRegistry!!.removeListener(unitsChangedCallback!!)
            unitsChangedCallback = null
        }
        super.onDestroyView()
    }

    /**
     * Detaches every click listener and text watcher set up in onViewCreated. When the binding is
     * already gone, each safe call skips its whole call, including the !! on its argument.
     */
    override fun onDetach() {
        bindingOrNull?.menuButton?.touchFeedback?.setOnClickListener(null)
        bindingOrNull?.selectedVehicle?.layout?.setOnClickListener(null)
        bindingOrNull?.vehicleInput?.removeTextChangedListener(vehicleInputWatcher!!)
        vehicleInputWatcher = null
        bindingOrNull?.vehicleWeightInput?.removeTextChangedListener(vehicleWeightWatcher!!)
        vehicleWeightWatcher = null
        bindingOrNull?.firstTireSizeInput?.removeTextChangedListener(tireSizeFirstWatcher!!)
        tireSizeFirstWatcher = null
        bindingOrNull?.secondTireSizeInput?.removeTextChangedListener(tireSizeSecondWatcher!!)
        tireSizeSecondWatcher = null
        bindingOrNull?.thirdTireSizeInput?.removeTextChangedListener(tireSizeThirdWatcher!!)
        tireSizeThirdWatcher = null
        super.onDetach()
    }

    /**
     * Drops the injected objects. Code that still uses them with !! afterwards throws.
     */
    override fun clearReferences() {
        settingsChangeRegistry = null
        uiScheduler = null
        super.clearReferences()
    }

    /**
     * Deselects the currently selected drive type view and makes it clickable again.
     */
    fun clearDriveTypeSelection() {
        // Looks up the row whose id is stored in the companion field. It needs a non-null id and a
        // row with that id in the current binding.
        val selectedDriveTypeView = binding.root.findViewById<ConstraintLayout>(selectedDriveTypeId!!)
        // Unchecks the row and greys its label again.
        selectedDriveTypeView.findViewById<CheckBox>(R.id.cb_check_box)!!.isChecked = false
        selectedDriveTypeView.findViewById<TextView>(R.id.tv_label).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.grey_middle_3)
        )
        // Re-enables the row, because switchToFromScratchView disabled it while it was selected.
        selectedDriveTypeView.isEnabled = true
    }

    /**
     * Checks [checkBoxToSelect], highlights [textViewToSelect] and publishes the selected drive type.
     */
    fun selectDriveTypeView(checkBoxToSelect: CheckBox, textViewToSelect: TextView) {
        // The row id comes from the label's parent, so the label must sit directly inside the
        // row's ConstraintLayout.
        val constraintLayout = textViewToSelect.parent!! as ViewGroup
        selectedDriveTypeId = constraintLayout.id

        checkBoxToSelect.isChecked = true
        textViewToSelect.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.red_main)
        )
        // Publishes the numeric code that getDriveTypeFromSelection derives from the row id just
        // stored.
        mainViewModel.driveTypeRelay.onNext(getDriveTypeFromSelection())
    }

    /**
     * Maps the stored row id to a code: the FWD row gives 3, the RWD row gives 4 and any other id
     * (the AWD row) gives 2. PreselectedCarModelConsumer maps transmission codes back to rows with
     * the same numbers.
     */
    fun getDriveTypeFromSelection(): Int = when (selectedDriveTypeId!!) {
        binding.fwdRow.root.id -> 3
        binding.rwdRow.root.id -> 4
        else -> 2
    }

    fun navigateToCalibration(nextButtonContext: MeasurementVehiclesStartViewModel.CarModelFilterSpec) {
        // Without a saved car, calibration is built from the typed fields. With a saved car, it
        // gets the car plus only the spec fields that are non-null.
        val calibrationMeasurementFragment = when (nextButtonContext.carModel) {
            null -> {
                // The typed path passes this fragment's own flag on. The saved-car path writes
                // true.
                val addMeasurement = requireArguments().getBoolean("add_measurement_key")
                with(binding) {
                    // A blank name becomes null. The first two tire parts and the weight go as
                    // ints, and the third tire part is parsed as a float.
                    CalibrationMeasurementFragment.create(addMeasurement,
                            vehicleInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() },
                            vehicleWeightInput.intValue,
                            getDriveTypeFromSelection(),
                            firstTireSizeInput.intValue,
                            secondTireSizeInput.intValue,
                            thirdTireSizeInput.text.toString().trim().parseFloatOrZero())
                }
            }
            else -> {
                CalibrationMeasurementFragment().apply {
                    // The 3 is only the initial capacity, so the bundle can still take all seven
                    // keys.
                    arguments = Bundle(3).apply {
                        putBoolean("add_measurement_key", true)
                        putParcelable("car_model_key", nextButtonContext.carModel)

                        // Each override key is written only when the spec carries that field, so
                        // missing values leave the key absent rather than zero.
                        nextButtonContext.driveType?.let {
                            putInt("drive_type_key", it)
                        }
                        nextButtonContext.tireSizeFirst?.let {
                            // The spec holds the raw strings from the relays; they are converted
                            // only here.
                            putInt("tire_size_first_value_key", it.parseIntOrZero())
                        }
                        nextButtonContext.tireSizeSecond?.let {
                            putInt("tire_size_second_value_key", it.parseIntOrZero())
                        }
                        nextButtonContext.tireSizeThird?.let {
                            putFloat("tire_size_third_value_key", it.parseFloatOrZero())
                        }
                        nextButtonContext.vehicleWeight?.let {
                            putInt("vehicle_weight_key", it.parseIntOrZero())
                        }
                    }
                }
            }
        }
        addFragmentToHome(calibrationMeasurementFragment, "calibration_measurement_start")
    }

    /**
     * Reached when the warning dialog is confirmed; it continues with the spec the dialog was
     * given.
     */
    override fun onConfirm(
        carContext: MeasurementVehiclesStartViewModel.CarModelFilterSpec
    ) = navigateToCalibration(carContext)

    /**
     * Hides the selected vehicle, shows the input view and restores the previously entered values.
     */
    fun switchToFromScratchView() {
        // Hides the saved-vehicle card and shows the typed form.
        bindingOrNull?.selectedVehicle?.rootView?.visibility = View.GONE
        bindingOrNull?.fromScratchContainer?.visibility = View.VISIBLE
        // Each setText fires the field's watcher, so the stored value is written back to its
        // companion field and pushed to its relay again. A null stored value clears the field.
        runInBackground {
            with(binding) {
                firstTireSizeInput.setText(tireSizeFirstValue ?: "")
                secondTireSizeInput.setText(tireSizeSecondValue ?: "")
                thirdTireSizeInput.setText(tireSizeThirdValue ?: "")
                vehicleWeightInput.setText(vehicleWeightValue ?: "")
            }
        }
        // Re-applies the stored drive row and disables it, so the already selected row cannot be
        // tapped again.
        val selectedDriveTypeView = binding.root.findViewById<ConstraintLayout>(selectedDriveTypeId!!)
        selectDriveTypeView(
            selectedDriveTypeView.findViewById(R.id.cb_check_box), selectedDriveTypeView.findViewById(R.id.tv_label)
        )
        selectedDriveTypeView.isEnabled = false

        // Tells the view model that no saved car is in use any more.
        mainViewModel.preselectedCarSubject.onNext(Optional.empty())
    }

    override fun getLogTag(): String = "MeasurementVehiclesStartFragment"

    /**
     * Action behind the drawer link. It does nothing once the fragment has been collected.
     */
    class OpenVehiclesDrawerAction(parent: MeasurementVehiclesStartFragment) : () -> Unit {
        val parentReference = WeakReference(parent)

        override fun invoke() {
            val fragment: MeasurementVehiclesStartFragment? = parentReference.get()
            fragment?.populateVehiclesDrawer(false)
        }
    }

    /**
     * A tap on the saved-vehicle card returns to the typed form.
     */
    class SelectedVehicleClickListener(parent: MeasurementVehiclesStartFragment) : View.OnClickListener {
        val parentReference = WeakReference(parent)

        override fun onClick(view: View?) {
            parentReference.get()?.switchToFromScratchView()
        }
    }

    /**
     * containerId names the row to select. The tap clears the previously stored row, then checks
     * and highlights this one, which also stores its id and publishes the new drive code.
     */
    class DriveTypeClickListener(parent: MeasurementVehiclesStartFragment, val containerId: Int) : View.OnClickListener {
        val parentReference = WeakReference(parent)

        override fun onClick(button: View) {
            val fragment = parentReference.get()
            if (fragment != null) {
                // first throws NoSuchElementException if the tapped row has no direct CheckBox
                // child.
                val checkBox = (button as ViewGroup).children.first { it is CheckBox }
                if (selectedDriveTypeId != checkBox.id) {
                    fragment.clearDriveTypeSelection()
                }
                val checkBoxContainer = fragment.binding.root.findViewById<ConstraintLayout>(containerId)
                fragment.selectDriveTypeView(
                    checkBoxContainer.findViewById(R.id.cb_check_box), checkBoxContainer.findViewById(R.id.tv_label)
                )
            }
        }
    }

    /**
     * Stores the trimmed text in the companion field, publishes it, and moves focus on when the
     * field reaches its length cap.
     */
    class TireSizeFirstWatcher(parent: MeasurementVehiclesStartFragment) : TextWatcherAdapter() {
        val parentReference = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                val input = editable.toString().trim()
                tireSizeFirstValue = input
                fragment.mainViewModel.firstTireSizeRelay.onNext(input)

                // Length is checked on the raw text, not the trimmed value. "205" (3 characters)
                // sends focus to the second field.
                if (editable != null && editable.length == 3) {
                    fragment.bindingOrNull?.secondTireSizeInput?.requestFocus()
                }
            }
        }
    }

    class TireSizeSecondWatcher(parent: MeasurementVehiclesStartFragment) : TextWatcherAdapter() {
        val parentReference = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                val input = editable.toString().trim()
                tireSizeSecondValue = input
                fragment.mainViewModel.secondTireSizeRelay.onNext(input)

                // "55" fills the two-character cap and moves focus to the third field.
                if (editable != null && editable.length == 2) {
                    fragment.bindingOrNull?.thirdTireSizeInput?.requestFocus()
                }
            }
        }
    }

    class TireSizeThirdWatcher(parent: MeasurementVehiclesStartFragment) : TextWatcherAdapter() {
        val parentReference = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                val input = editable.toString().trim()
                tireSizeThirdValue = input
                fragment.mainViewModel.thirdTireSizeRelay.onNext(input)

                // A four-character third part such as "17.5" closes the keyboard instead of moving
                // focus.
                if (editable != null && editable.length == 4) {
                    hideKeyboard(fragment)
                }
            }
        }
    }

    /**
     * Same pattern for the weight field: a four-character value such as "1250" moves focus to the
     * first tire field.
     */
    class VehicleWeightWatcher(parent: MeasurementVehiclesStartFragment) : TextWatcherAdapter() {
        val parentReference = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                val input = editable.toString().trim()
                vehicleWeightValue = input
                fragment.mainViewModel.vehicleWeightRelay.onNext(input)

                if (editable != null && editable.length == 4) {
                    fragment.bindingOrNull?.firstTireSizeInput?.requestFocus()
                }
            }
        }
    }

    class VehicleInputWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            editable.toString().trim()
        }
    }

    /**
     * Holds the spec from the emission that bound it, so a tap acts on the values of that moment.
     */
    class NextButtonClickCallback(
        parent: MeasurementVehiclesStartFragment,
        mNextButtonContext: MeasurementVehiclesStartViewModel.CarModelFilterSpec
    ) : () -> Unit {
        val nextButtonContext = mNextButtonContext
        val parentReference = WeakReference(parent)

        override fun invoke() {
            val fragment = parentReference.get()
            if (fragment != null) {
                // The dialog is shown only when a saved car is set and at least one typed override
                // is non-null. A car plus weight "1300" shows the dialog; a car with all five
                // null, or no car at all, navigates straight away.
                if (nextButtonContext.carModel != null && listOf(nextButtonContext.driveType, nextButtonContext.tireSizeFirst, nextButtonContext.tireSizeSecond, nextButtonContext.tireSizeThird, nextButtonContext.vehicleWeight).any { it != null }) {
                    // The dialog is shown in this fragment's child fragment manager.
                    val fragmentManager = fragment.childFragmentManager
                    ChangeVehicleDataWarningDialog().apply {
                        arguments = Bundle(1).apply {
                            // The dialog gets the whole spec so it can hand it back through
                            // onConfirm.
                            putParcelable("car_context_key", nextButtonContext)
                        }
                    }.show(fragmentManager, "change_vehicle_input_data_warning_dialog_tag")
                } else {
                    fragment.navigateToCalibration(nextButtonContext)
                }
            }
        }
    }

    /**
     * Shows the vehicle picked from the drawer and fills the typed values from it, so Next hands on
     * only what the user then changes.
     */
    class PreselectedCarModelConsumer(parent: MeasurementVehiclesStartFragment) : io.reactivex.rxjava3.functions.Consumer<CarModel> {
        val parentReference = WeakReference(parent)

        override fun accept(carModel: CarModel) {
            // Returns silently once the fragment is gone or its view has been destroyed.
            val fragment = parentReference.get() ?: return
            val binding = fragment.bindingOrNull ?: return
            binding.selectedVehicle.tvCarName.text = carModel.name
            // Joins the non-null, non-empty parts with spaces. Brand "A", model null, engine ""
            // and registration "X1" give "A X1".
            binding.selectedVehicle.tvCarDetails.text = listOfNotNull(carModel.brandName, carModel.modelName, carModel.engineName,
                    carModel.registrationNumber).filter { it.isNotEmpty() }.joinToString(" ")
            binding.selectedVehicle.rootView.visibility = View.VISIBLE
            binding.fromScratchContainer.visibility = View.GONE
            // Only the non-null car fields overwrite inputs; the others keep what was typed. Each
            // setText also fires that field's watcher and relay.
            carModel.massKg?.let { binding.vehicleWeightInput.setText(it.toString()) }
            carModel.wheelWidthMm?.let { binding.firstTireSizeInput.setText(it.toString()) }
            carModel.wheelAspectRatio?.let { binding.secondTireSizeInput.setText(it.toString()) }
            carModel.wheelRimDiameterInches?.let { binding.thirdTireSizeInput.setText(it.toString()) }
            // Uses the same codes as getDriveTypeFromSelection: 3 is FWD, 4 is RWD and 2 is AWD.
            // Any other code leaves the current drive row as it is.
            val rowId = when (carModel.transmission) {
                3 -> binding.fwdRow.root.id
                4 -> binding.rwdRow.root.id
                2 -> binding.awdRow.root.id
                else -> null
            }
            if (rowId != null) {
                // Clears the stored row before selecting the car's row, so only one row stays
                // checked.
                fragment.clearDriveTypeSelection()
                val row = binding.root.findViewById<ConstraintLayout>(rowId)
                fragment.selectDriveTypeView(row.findViewById(R.id.cb_check_box), row.findViewById(R.id.tv_label))
            }
            // Sent last, after the setText calls have already pushed the car's values through the
            // relays.
            fragment.mainViewModel.preselectedCarSubject.onNext(Optional.of(carModel))
        }
    }

    /**
     * Next is usable while the typed values are complete (or a saved car is picked); a tap goes
     * through NextButtonClickCallback with the values of that moment.
     */
    class NextButtonStateConsumer(parent: MeasurementVehiclesStartFragment) :
            io.reactivex.rxjava3.functions.Consumer<MeasurementVehiclesStartViewModel.CarModelFilterSpec> {
        val parentReference = WeakReference(parent)

        override fun accept(spec: MeasurementVehiclesStartViewModel.CarModelFilterSpec) {
            val fragment = parentReference.get() ?: return
            val nextButton = fragment.bindingOrNull?.nextButton?.root ?: return
            // An incomplete spec disables the button and dims it to half opacity.
            nextButton.isEnabled = spec.isComplete
            nextButton.alpha = if (spec.isComplete) 1f else 0.5f
            // Every emission replaces the click listener, and the listener checks isComplete again
            // before acting.
            val callback = NextButtonClickCallback(fragment, spec)
            nextButton.setOnClickListener { if (spec.isComplete) callback.invoke() }
        }
    }

    /**
     * Units settings changes show the weight field's unit suffix again.
     */
    class UnitsChangeListener(parent: MeasurementVehiclesStartFragment) : (Boolean) -> Unit {
        val parentReference = WeakReference(parent)

        override fun invoke(isMetric: Boolean) {
            // The isMetric value is not used; only the weight field's suffix is refreshed, and
            // only while the view exists.
            parentReference.get()?.bindingOrNull?.vehicleWeightInput?.let { showSuffix(it) }
        }
    }

    /** The clickable part of the "select from your vehicles" text. */
    class ActionClickableSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = action()

        override fun updateDrawState(ds: TextPaint) {
            // Removes the default link underline, so only the span's font and colour mark the
            // link.
            ds.isUnderlineText = false
        }
    }

    /** Shows the vehicle name hint inside the empty name field only while it has no focus. */
    class FocusHintListener(private val input: TextView, private val hint: String) : View.OnFocusChangeListener {
        init {
            // Sets the hint at once, so it shows before the first focus change.
            input.hint = hint
        }

        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            input.hint = if (hasFocus) null else hint
        }
    }

    companion object {

        /**
         * Hides the soft keyboard using the window token of the activity's focused view. It does
         * nothing when no view has focus.
         */
        fun hideKeyboard(fragment: MeasurementVehiclesStartFragment) {
            val activity = fragment.requireActivity()
            val view = activity.currentFocus ?: return
            (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Companion fields are shared by every instance of this fragment and outlive its view. The
         * watchers write them, and switchToFromScratchView reads them back into the inputs.
         */
        @JvmField
        var tireSizeFirstValue: String? = null

        @JvmField
        var tireSizeSecondValue: String? = null

        @JvmField
        var tireSizeThirdValue: String? = null

        @JvmField
        var vehicleWeightValue: String? = null

        /**
         * Holds the view id of the selected drive row, not a drive code. It is set by
         * selectDriveTypeView and defaulted to the FWD row in onViewCreated.
         */
        @JvmField
        var selectedDriveTypeId: Int? = null
    }
}
