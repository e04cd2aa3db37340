package unnamed

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import javax.inject.Inject
import pl.zalroto.dynoroad.home.HomeViewModel
import pl.zalroto.dynoroad.view.CheckBox

class MeasurementVehiclesStartFragment : BaseHomeFragment(), ChangeVehicleDataWarningDialog.ConfirmListener {

    @Inject
    @JvmField
    var settingsChangeRegistry: ConnectivityMonitor? = null

    @Inject
    @JvmField
    var uiScheduler: Scheduler2? = null

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     * mainViewModel below is scoped to this fragment.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(
            HomeViewModel::class.java
        )
    }

    private val mainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(
            MeasurementVehiclesStartViewModel::class.java
        )
    }

    private var vehicleInputWatcher: TextWatcherAdapter? = null

    private var vehicleWeightWatcher: TextWatcherAdapter? = null

    private var tireSizeFirstWatcher: TextWatcherAdapter? = null

    private var tireSizeSecondWatcher: TextWatcherAdapter? = null

    private var tireSizeThirdWatcher: TextWatcherAdapter? = null

    private var unitsChangedCallback: ((isMetric: Boolean) -> Unit)? = null

    /**
     * Throws when used before the view is created or after it is destroyed. Code that may run
     * outside that window uses bindingOrNull.
     */
    private val binding: MeasurementVehiclesStartBinding
        get() = mViewBinding!! as MeasurementVehiclesStartBinding // error if null by design.

    private val bindingOrNull: MeasurementVehiclesStartBinding?
        get() = mViewBinding as MeasurementVehiclesStartBinding?

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return MeasurementVehiclesStartBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same argument later chooses between the full and the micro calibration instance in
        // navigateToCalibration.
        val isAddingMeasurement = requireArguments().getBoolean("add_measurement_key")
        with(binding) {
            /* HEADER */
            menuButton.menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            menuButton.touchFeedback.setOnClickListener(BaseHomeFragment.MenuButtonClickListener(this@MeasurementVehiclesStartFragment))

            /* VEHICLE SELECTION */
            vehicleSelectionContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            // When adding a measurement, the bold red part of the text opens the vehicles drawer.
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            if (isAddingMeasurement) {
                val selectMyVehicleText = SpannableBuilder()
                selectMyVehicleText.append(getString(R.string.select_from_your_vehicles_prefix), SpanBuilder().apply {
                    withTypeface(FontHelper.getFont(requireContext(), R.font.montserrat_regular))
                    withColor(ColorHelper.getColor(requireContext(), R.color.grey_dark))
                })
                selectMyVehicleText.append(getString(R.string.select_from_your_vehicles), SpanBuilder().apply {
                    withTypeface(FontHelper.getFont(requireContext(), R.font.montserrat_bold))
                    withColor(ColorHelper.getColor(requireContext(), R.color.red_main))
                    spans.add(0, ActionClickableSpan(OpenVehiclesDrawerAction(this@MeasurementVehiclesStartFragment)))
                })

                // Select My Vehicles
                selectFromYourVehiclesText.text = selectMyVehicleText.build()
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
            vehicleWeightInput.filters = arrayOf<InputFilter>(MaxValueInputFilter(4))

            /* DRIVE TYPE */
            fwdRow.root.setOnClickListener(DriveTypeClickListener(this@MeasurementVehiclesStartFragment, R.id.cl_fwd))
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
            firstTireSizeInput.filters = arrayOf<InputFilter>(MaxValueInputFilter(3))

            tireSizeSecondWatcher = TireSizeSecondWatcher(this@MeasurementVehiclesStartFragment)
            secondTireSizeInput.addTextChangedListener(tireSizeSecondWatcher)
            secondTireSizeInput.filters = arrayOf<InputFilter>(MaxValueInputFilter(2))

            tireSizeThirdWatcher = TireSizeThirdWatcher(this@MeasurementVehiclesStartFragment)
            thirdTireSizeInput.addTextChangedListener(tireSizeThirdWatcher)
            thirdTireSizeInput.filters = arrayOf<InputFilter>(MaxValueInputFilter(4))

            /* NEXT BUTTON */
            nextButton.nameView.text = getString(R.string.next)

            // Consumers run on uiScheduler because they touch views. Adding the subscriptions to
            // disposables ties their lifetime to the base fragment's disposal.
            homeViewModel.previousVehicleSelectedObservable
                .observeOn(uiScheduler!!)
                .subscribe(PreselectedCarModelConsumer(this@MeasurementVehiclesStartFragment), ERROR_CONSUMER, EMPTY_ACTION)
                .addTo(disposables)

            mainViewModel.nextButtonEnabledObservable
                .observeOn(uiScheduler!!)
                .subscribe(NextButtonStateConsumer(this@MeasurementVehiclesStartFragment), ERROR_CONSUMER, EMPTY_ACTION)
                .addTo(disposables)

            // switchToFromScratchView and getDriveTypeFromSelection dereference
            // selectedDriveTypeId with !!, so it must be set first. FWD is the default only when
            // no earlier selection survives in the static field.
            if (selectedDriveTypeId == null) selectedDriveTypeId = fwdRow.root.id
            // This runs after every text watcher is attached. The restored text therefore passes
            // through the watchers, which republish each value to the view model relays and store
            // it again in the static fields.
            switchToFromScratchView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        unitsChangedCallback = UnitsChangeListener()
        settingsChangeRegistry!!.addListener(unitsChangedCallback!!)
    }

    override fun onDestroyView() {
        // The null check and the reset make this removal happen at most once, even if
        // onDestroyView runs again.
        if (unitsChangedCallback != null) {
            settingsChangeRegistry!!.removeListener(unitsChangedCallback!!)
            unitsChangedCallback = null
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        // Listeners and watchers are removed before super.onDetach so no callback reaches the
        // fragment after detach.
        bindingOrNull?.menuButton?.touchFeedback?.setOnClickListener(null)
        bindingOrNull?.selectedVehicle?.layout?.setOnClickListener(null)
        // With a safe call, the argument is not evaluated when the receiver is null. The watcher's
        // !! can only throw while the binding is still present.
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

    override fun clearReferences() {
        // After this, settingsChangeRegistry and uiScheduler are null, and every !! use of them
        // throws.
        settingsChangeRegistry = null
        uiScheduler = null
        super.clearReferences()
    }

    /**
     * Deselects the currently selected drive type view and makes it clickable again.
     */
    fun clearDriveTypeSelection() {
        // The stored id must belong to a row in this binding that contains both a cb_check_box and
        // a tv_label. Otherwise the lookups return null and this throws.
        val selectedDriveTypeView = binding.root.findViewById<ConstraintLayout>(selectedDriveTypeId!!)
        selectedDriveTypeView.findViewById<CheckBox>(R.id.cb_check_box)!!.isChecked = false
        selectedDriveTypeView.findViewById<TextView>(R.id.tv_label).setTextColor(
            ColorHelper.getColor(requireContext(), R.color.grey_middle_3)
        )
        selectedDriveTypeView.isEnabled = true
    }

    /**
     * Checks [checkBoxToSelect], highlights [textViewToSelect] and publishes the selected drive type.
     */
    fun selectDriveTypeView(checkBoxToSelect: CheckBox, textViewToSelect: TextView) {
        // The label's direct parent must be the row container. Its id becomes the stored
        // selection, and that id is later looked up with findViewById.
        val constraintLayout = textViewToSelect.parent!! as ViewGroup
        selectedDriveTypeId = constraintLayout.id

        checkBoxToSelect.isChecked = true
        textViewToSelect.setTextColor(
            ColorHelper.getColor(requireContext(), R.color.red_main)
        )
        mainViewModel.driveTypeRelay.accept(getDriveTypeFromSelection())
    }

    /**
     * Maps the selected row to a code: FWD gives 3, RWD gives 4, and any other id, including the
     * AWD row, gives 2.
     */
    fun getDriveTypeFromSelection(): Int = when (selectedDriveTypeId!!) {
        binding.fwdRow.root.id -> 3
        binding.rwdRow.root.id -> 4
        else -> 2
    }

    fun navigateToCalibration(nextButtonContext: MeasurementVehiclesStartViewModel.CarModelFilterSpec) {
        val calibrationMeasurementFragment = when (nextButtonContext.carModel) {
            // With no car model, every value comes from the inputs. A blank vehicle name becomes
            // null, and an empty or unparsable number becomes 0. The argument flag picks the full
            // or the micro instance.
            null -> {
                val newInstance =
                    if (requireArguments().getBoolean("add_measurement_key")) CalibrationMeasurementFragment::newFullInstance
                    else CalibrationMeasurementFragment::newMicroInstance
                with(binding) {
                    newInstance(vehicleInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() },
                            readIntOrZero(vehicleWeightInput),
                            getDriveTypeFromSelection(),
                            readIntOrZero(firstTireSizeInput),
                            readIntOrZero(secondTireSizeInput),
                            parseFloatOrZero(thirdTireSizeInput.text.toString().trim()))
                }
            }
            else -> {
                // With a car model, add_measurement_key is always true. Each optional value is put
                // only when it is non-null, so absent keys tell the receiver which fields were not
                // given.
                CalibrationMeasurementFragment().apply {
                    arguments = Bundle(3).apply {
                        putBoolean("add_measurement_key", true)
                        putParcelable("car_model_key", nextButtonContext.carModel)

                        nextButtonContext.driveType?.let {
                            putInt("drive_type_key", it)
                        }
                        nextButtonContext.tireSizeFirst?.let {
                            putInt("tire_size_first_value_key", parseIntOrZero(it))
                        }
                        nextButtonContext.tireSizeSecond?.let {
                            putInt("tire_size_second_value_key", parseIntOrZero(it))
                        }
                        nextButtonContext.tireSizeThird?.let {
                            putFloat("tire_size_third_value_key", parseFloatOrZero(it))
                        }
                        nextButtonContext.vehicleWeight?.let {
                            putInt("vehicle_weight_key", parseIntOrZero(it))
                        }
                    }
                }
            }
        }
        addFragmentToHome(calibrationMeasurementFragment, "calibration_measurement_start")
    }

    override fun onConfirm(
        carContext: MeasurementVehiclesStartViewModel.CarModelFilterSpec
    ) = navigateToCalibration(carContext)

    /**
     * Hides the selected vehicle, shows the input view and restores the previously entered values.
     */
    fun switchToFromScratchView() {
        bindingOrNull?.selectedVehicle?.rootView?.visibility = View.GONE
        bindingOrNull?.fromScratchContainer?.visibility = View.VISIBLE
        // The restored text is written inside the runInBackground block. The drive type selection
        // below does not wait for it.
        runInBackground {
            with(binding) {
                firstTireSizeInput.setText(tireSizeFirstValue ?: "")
                secondTireSizeInput.setText(tireSizeSecondValue ?: "")
                thirdTireSizeInput.setText(tireSizeThirdValue ?: "")
                vehicleWeightInput.setText(vehicleWeightValue ?: "")
            }
        }
        val selectedDriveTypeView = binding.root.findViewById<ConstraintLayout>(selectedDriveTypeId!!)
        selectDriveTypeView(
            selectedDriveTypeView.findViewById(R.id.cb_check_box), selectedDriveTypeView.findViewById(R.id.tv_label)
        )
        // The selected row is disabled, so clicking it again does nothing. clearDriveTypeSelection
        // enables it again when another row is chosen.
        selectedDriveTypeView.isEnabled = false

        // Publishing an empty Optional clears any preselected car, so state built from it no
        // longer applies while the manual input view is shown.
        mainViewModel.preselectedCarSubject.accept(Optional.empty())
    }

    override fun getLogTag(): String = "MeasurementVehiclesStartFragment"

    /**
     * These helpers hold the fragment only through a WeakReference, so views and subscriptions do
     * not keep it alive. Once it has been collected, the action does nothing.
     */
    class OpenVehiclesDrawerAction(parent: MeasurementVehiclesStartFragment) : () -> Unit {
        val parentReference = WeakReference(parent)

        override fun invoke() {
            val fragment: BaseHomeFragment? = parentReference.get()
            fragment?.populateVehiclesDrawer(fillWithSelected = false)
        }
    }

    class SelectedVehicleClickListener(parent: MeasurementVehiclesStartFragment) : View.OnClickListener {
        val parentReference = WeakReference(parent)

        override fun onClick(view: View?) {
            parentReference.get()?.switchToFromScratchView()
        }
    }

    class DriveTypeClickListener(parent: MeasurementVehiclesStartFragment, val containerId: Int) : View.OnClickListener {
        val parentReference = WeakReference(parent)

        override fun onClick(button: View) {
            val fragment = parentReference.get()
            if (fragment != null) {
                // first throws NoSuchElementException if the clicked row has no CheckBox child.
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

    class TireSizeFirstWatcher(parent: MeasurementVehiclesStartFragment) : TextWatcherAdapter() {
        val parentReference = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                val input = editable.toString().trim()
                tireSizeFirstValue = input
                fragment.mainViewModel.firstTireSizeRelay.accept(input)

                // Focus moves on once the field holds 3 characters, the same number passed to this
                // field's MaxValueInputFilter. The chain is weight (4), then first (3), second (2)
                // and third (4), and the last one hides the keyboard.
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
                fragment.mainViewModel.secondTireSizeRelay.accept(input)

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
                fragment.mainViewModel.thirdTireSizeRelay.accept(input)

                if (editable != null && editable.length == 4) {
                    CheckUtils.hideKeyboard(fragment.requireActivity())
                }
            }
        }
    }

    class VehicleWeightWatcher(parent: MeasurementVehiclesStartFragment) : TextWatcherAdapter() {
        val parentReference = WeakReference(parent)

        override fun afterTextChanged(editable: Editable?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                val input = editable.toString().trim()
                vehicleWeightValue = input
                fragment.mainViewModel.vehicleWeightRelay.accept(input)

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

    class NextButtonClickCallback(
        parent: MeasurementVehiclesStartFragment,
        mNextButtonContext: MeasurementVehiclesStartViewModel.CarModelFilterSpec
    ) : () -> Unit {
        val nextButtonContext = mNextButtonContext
        val parentReference = WeakReference(parent)

        override fun invoke() {
            val fragment = parentReference.get()
            if (fragment != null) {
                // A warning dialog is shown only when a car model is chosen and at least one
                // manual field is non-null. Otherwise navigation happens directly. Confirming the
                // dialog reaches navigateToCalibration through onConfirm.
                if (nextButtonContext.carModel != null && listOf(nextButtonContext.driveType, nextButtonContext.tireSizeFirst, nextButtonContext.tireSizeSecond, nextButtonContext.tireSizeThird, nextButtonContext.vehicleWeight).any { it != null }) {
                    val fragmentManager = fragment.childFragmentManager
                    ChangeVehicleDataWarningDialog().apply {
                        arguments = Bundle(1).apply {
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
     * These fields are static, so the last entered tire sizes, weight and drive type outlive this
     * fragment and its view. Every new instance starts from them, and switchToFromScratchView
     * writes them back into the inputs.
     */
    companion object {

        @JvmField
        var tireSizeFirstValue: String? = null

        @JvmField
        var tireSizeSecondValue: String? = null

        @JvmField
        var tireSizeThirdValue: String? = null

        @JvmField
        var vehicleWeightValue: String? = null

        @JvmField
        var selectedDriveTypeId: Int? = null
    }
}
