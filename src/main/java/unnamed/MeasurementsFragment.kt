/*
 * Shows a car's saved measurements and an edit form, wiring both to MeasurementsViewModel: the
 * view model's streams fill the list, the placeholders, the save button and hint, and the
 * recalculation dialog, while the form's text fields, the list rows and the internet and device
 * callbacks push into its subjects. onViewCreated subscribes every stream first and only then
 * requests the fetch for the car. All subscriptions are disposed with the view, and the two
 * connection listeners added there are removed in onDestroyView. editMeasurement and closeEditForm
 * swap the list and the form, and also toggle the comparison sheet and the recalculation view
 * model's visibility.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.magicmotorsport.dynoroad.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.MeasurementResultModel

/**
 * The "measurements" tab of a car's results: the car's saved measurements, newest first. A tap
 * chooses a measurement for comparison (it moves into the results screen's bottom sheet) or drops
 * it again; a row slid aside offers edit and delete. Delete, once confirmed, removes it on the backend, then here.
 */
class MeasurementsFragment : BaseHomeFragment<FragmentMeasurementsBinding>(), MeasurementRecalculationDialogFragment.Callback {

    /**
     * Set from outside before the view is created; every subscription in onViewCreated
     * force-unwraps it, so a null here throws there.
     */
    var uiScheduler: Scheduler? = null

    /**
     * Optional: when null, the view model never hears of the internet state.
     */
    var internetMonitor: ConnectivityMonitor? = null

    /**
     * Optional as well: when null, the device's connection state is never forwarded.
     */
    var hwConnectionManager: HwConnectionManager? = null

    /**
     * Only its visibilitySubject is used here: it is set to GONE while the edit form is open and
     * to VISIBLE when the form closes.
     */
    @JvmField
    val recalculationViewModel: Lazy<RecalculationViewModel> = lazyViewModel()

    /** The recalculation dialog's own view model (it is shared with its parent, this screen). */
    private val recalculationProgressViewModel by lazy { ViewModelProvider(this, viewModelFactory!!).get(RecalculationViewModel::class.java) }

    /**
     * The monitor reports "disconnected", so the view model gets the negation: a call with true
     * pushes false.
     */
    private val internetListener: (Boolean) -> Unit = { disconnected -> mainViewModel.mInternetConnectionActiveSubject.onNext(!disconnected) }

    /**
     * Forwards the device's connection state to the view model; the connected address is ignored.
     */
    private val hwConnectionCallback = object : HwConnectionStateCallback() {
        override fun onConnected(address: String) = mainViewModel.mHwConnectionActiveSubject.onNext(true)

        override fun onDisconnected() = mainViewModel.mHwConnectionActiveSubject.onNext(false)
    }

    val mainViewModel by lazyViewModel<MeasurementsViewModel>()

    /**
     * Read from the arguments on every access; newInstance may store null, and requireArguments
     * throws if the fragment was built without arguments.
     */
    val carModel: CarModel?
        get() = requireArguments().getParcelable(CAR_MODEL_KEY)

    /**
     * Held from onViewCreated until onDestroyView; the subscriptions capture the local adapter
     * instead.
     */
    private var itemAdapter: ItemAdapter<MeasurementResultItem2>? = null

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMeasurementsBinding =
        FragmentMeasurementsBinding.inflate(inflater, parent, false)

    override fun getLogTag() = "MeasurementsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local adapter is what the stream callbacks below fill and clear.
        val adapter = ItemAdapter<MeasurementResultItem2>().also { itemAdapter = it }
        with(viewBinding!!) {
            rvMeasurements.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvMeasurements.adapter = FastAdapter.with(adapter)
            // A row slid left shows its delete, slid right its edit, each as wide as the row slides (SwipeActionCallback
            // forwards taps on them).
            ItemTouchHelper(SwipeActionCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, null).apply {
                // Both sides slide by the same width: leftOffset is read from the resource and
                // copied to rightOffset.
                leftOffset = resources.getInteger(R.integer.analysis_measurement_list_entry_end_drawer_width_dp)
                rightOffset = leftOffset
            }).attachToRecyclerView(rvMeasurements)
            // The spinner stays until either the list stream or the no-results stream fires; both
            // hide it.
            cpvLoading.visibility = View.VISIBLE
            tvNoMeasurements.visibility = View.GONE
        }
        // Each emission replaces the whole list. A row whose detail is not selectable gets a null
        // select callback, so a tap cannot add it: with three measurements highlighted,
        // MeasurementDetailsCombiner marks every other row unselectable.
        mainViewModel.mMeasurementDetailsObservable
            .observeOn(uiScheduler!!)
            .subscribe { details ->
                adapter.set(details.map { detail ->
                    // delete asks first: MeasurementDeleteHandler shows the warning dialog, whose Yes deletes
                    MeasurementResultItem2(
                        carModel, detail.measurementResultWithSettings, detail.selected,
                        @Suppress("UNCHECKED_CAST") (MeasurementDeleteHandler(this) as (MeasurementResultModel) -> Unit), ::editMeasurement,
                        if (detail.selectable) ::onMeasurementSelected else null, ::onMeasurementDeselected
                    )
                })
                viewBinding?.cpvLoading?.visibility = View.GONE
                viewBinding?.tvNoMeasurements?.visibility = View.GONE
            }
            .addTo(destroyViewDisposables)
        // No results: empties the list and shows the empty-state text instead of the spinner.
        mainViewModel.mNoResultModelsObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                adapter.clear()
                viewBinding?.cpvLoading?.visibility = View.GONE
                viewBinding?.tvNoMeasurements?.visibility = View.VISIBLE
            }
            .addTo(destroyViewDisposables)
        mainViewModel.measurementDeletionFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { Toast.makeText(requireContext(), R.string.measurement_delete_failed, Toast.LENGTH_LONG).show() }
            .addTo(destroyViewDisposables)
        // Every text change is pushed at once; numeric fields go through toOptionalInput, so a
        // blank field becomes empty, while the name is pushed untrimmed.
        with(viewBinding!!) {
            measurementNameInput.doAfterTextChanged { mainViewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext(it.toString()) }
            carMassInput.doAfterTextChanged { mainViewModel.mMeasurementPreparedToEditCurrentVehicleWeightSubject.onNext(it.toOptionalInput()) }
            temperatureInput.doAfterTextChanged { mainViewModel.mMeasurementPreparedToEditCurrentTemperatureSubject.onNext(it.toOptionalInput()) }
            pressureInput.doAfterTextChanged { mainViewModel.mMeasurementPreparedToEditCurrentPressureSubject.onNext(it.toOptionalInput()) }
            wheelWidthInput.doAfterTextChanged { mainViewModel.mMeasurementPreparedToEditCurrentTireWidthSubject.onNext(it.toOptionalInput()) }
            wheelAspectRatioInput.doAfterTextChanged { mainViewModel.mMeasurementPreparedToEditCurrentTireAspectRatioSubject.onNext(it.toOptionalInput()) }
            wheelRimDiameterInput.doAfterTextChanged { mainViewModel.mMeasurementPreparedToEditCurrentRimDiameterSubject.onNext(it.toOptionalInput()) }
            // A save is requested only while the button is enabled, which the
            // mSaveEnabledObservable subscription below sets.
            tvSave.setOnClickListener { if (it.isEnabled) mainViewModel.mSavePreparedMeasurementChangesSubject.onNext(Unit) }
        }
        mainViewModel.mSaveEnabledObservable
            .observeOn(uiScheduler!!)
            .subscribe { enabled ->
                viewBinding?.tvSave?.isEnabled = enabled
                // A disabled save button is drawn at half opacity.
                viewBinding?.tvSave?.alpha = if (enabled) 1f else 0.5f
            }
            .addTo(destroyViewDisposables)
        // A (visibility, optional text) pair: an empty text leaves the previous text in place and
        // changes only the visibility.
        mainViewModel.mSaveMessageObservable
            .observeOn(uiScheduler!!)
            .subscribe { (visibility, message) ->
                viewBinding?.tvSaveMessage?.visibility = visibility
                message.ifPresent { viewBinding?.tvSaveMessage?.setText(it) }
            }
            .addTo(destroyViewDisposables)
        // The device's progress opens the recalculation dialog; an empty value (the upload) turns it indeterminate.
        mainViewModel.mUpdateViaHwProgressObservable
            .observeOn(uiScheduler!!)
            .subscribe { progress ->
                if (childFragmentManager.findFragmentByTag(RECALCULATION_TAG) == null && progress.isPresent) {
                    MeasurementRecalculationDialogFragment().apply { arguments = Bundle() }
                        .show(childFragmentManager, RECALCULATION_TAG)
                    childFragmentManager.executePendingTransactions()
                }
                // Every value, empty ones included, goes to the dialog's view model.
                recalculationProgressViewModel.recalculationProgressSubject.onNext(progress)
            }
            .addTo(destroyViewDisposables)
        // Success completes the dialog, confirms the save with a toast and returns to the list.
        mainViewModel.mMeasurementChangesSucceededObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                recalculationProgressViewModel.recalculationCompletedSubject.onNext(Unit)
                Toast.makeText(requireContext(), R.string.measurement_changes_saved, Toast.LENGTH_SHORT).show()
                closeEditForm()
            }
            .addTo(destroyViewDisposables)
        // Failure tells the dialog and shows a toast, but the form stays open with the typed
        // values.
        mainViewModel.mMeasurementChangesFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                recalculationProgressViewModel.recalculationFailedSubject.onNext(Unit)
                Toast.makeText(requireContext(), R.string.measurement_changes_failed, Toast.LENGTH_LONG).show()
            }
            .addTo(destroyViewDisposables)
        // Shown when the backend refuses a rename.
        mainViewModel.mMeasurementNameChangeFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { Toast.makeText(requireContext(), R.string.measurement_name_change_failed, Toast.LENGTH_LONG).show() }
            .addTo(destroyViewDisposables)
        internetMonitor?.addListener(internetListener)
        hwConnectionManager?.addCallback(hwConnectionCallback)
        // Pushed last, once every stream above is subscribed; a null car is sent as an empty
        // Optional.
        mainViewModel.mFetchMeasurementsSubject.onNext(Optional.ofNullable(carModel))
    }

    /**
     * Trims the text, and null or blank text becomes empty: "  12 " gives "12", "   " gives empty.
     */
    private fun android.text.Editable?.toOptionalInput(): Optional<String> =
        Optional.ofNullable(this?.toString()?.trim()?.takeIf { it.isNotEmpty() })

    private fun isEditFormShown() = viewBinding?.svEditMeasurementContainer?.visibility == View.VISIBLE

    /** Back closes the edit form first. */
    override fun onBackPressed(): Boolean {
        // Returns true when the back press was used here; false leaves it to the caller.
        if (isEditFormShown()) {
            closeEditForm()
            return true
        }
        return false
    }

    /**
     * Undoes editMeasurement: the list comes back and the recalculation view becomes visible
     * again.
     */
    private fun closeEditForm() {
        viewBinding?.let {
            it.svEditMeasurementContainer.visibility = View.GONE
            it.clMeasurementsContainer.visibility = View.VISIBLE
        }
        // The comparison sheet returns only if something is highlighted; the force-unwrap needs
        // the subject to hold a value.
        if (mainViewModel.mHighlightedMeasurementsSubject.value!!.isNotEmpty()) {
            mainViewModel.mSelectedMeasurementsVisibilitySubject.onNext(View.VISIBLE)
        }
        recalculationViewModel.value.visibilitySubject.onNext(View.VISIBLE)
    }

    /** The edit form's chosen normalization row (check box and label). */
    @JvmField
    var selectedCheckBox: pl.zalroto.dynoroad.view.CheckBox? = null

    @JvmField
    var selectedLabel: android.widget.TextView? = null

    /** Checks a normalization row's box and highlights its label. */
    fun selectMeasurementCheckBox(checkBox: pl.zalroto.dynoroad.view.CheckBox, label: android.widget.TextView) {
        checkBox.isChecked = true
        label.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.red_main))
    }

    /**
     * Rows get this only while selectable; the fragment's own car is passed along.
     */
    fun onMeasurementSelected(measurement: MeasurementResultModel) {
        mainViewModel.setMeasurementToHighlight(carModel, measurement)
    }

    fun onMeasurementDeselected(carModel: CarModel?, measurement: MeasurementResultModel) {
        mainViewModel.onMeasurementDeselected(carModel, measurement)
    }

    /**
     * Deselects first, so the deleted measurement does not stay among the compared ones.
     */
    fun onMeasurementDeleteClickedActiveDelegate(measurement: MeasurementResultModel) {
        mainViewModel.onMeasurementDeselected(carModel, measurement)
        mainViewModel.deleteMeasurement(measurement)
    }

    /**
     * Opens the edit form of a measurement with its current values. The weight and tyre rows are
     * shown only when the measurement has them; the comparison sheet and the tabs are hidden
     * meanwhile.
     */
    fun editMeasurement(measurement: MeasurementResultModel) {
        // setText fires the doAfterTextChanged listeners, so each field's value is pushed here as
        // well as by the explicit pushes below.
        viewBinding?.let {
            it.clMeasurementsContainer.visibility = View.GONE
            it.svEditMeasurementContainer.visibility = View.VISIBLE
            it.measurementNameInput.setText(measurement.name)
            // A null mass hides its row and leaves an empty input, which toOptionalInput turns
            // into an empty value.
            it.carMassContainer.visibility = if (measurement.carMassKg != null) View.VISIBLE else View.GONE
            it.carMassInput.setText(measurement.carMassKg?.toString() ?: "")
            it.temperatureInput.setText(measurement.temperatureC.toString())
            it.pressureInput.setText(measurement.pressureHPa.toString())
            // The tyre rows are shown only when all three values exist; each input is still filled
            // on its own.
            val wheelParametersAvailable = measurement.wheelWidthMm != null && measurement.wheelAspectRatio != null &&
                measurement.wheelRimDiameterInches != null
            it.wheelContainer.visibility = if (wheelParametersAvailable) View.VISIBLE else View.GONE
            it.wheelWidthInput.setText(measurement.wheelWidthMm?.toString() ?: "")
            it.wheelAspectRatioInput.setText(measurement.wheelAspectRatio?.toString() ?: "")
            it.wheelRimDiameterInput.setText(measurement.wheelRimDiameterInches?.toString() ?: "")
        }
        // The comparison sheet and the recalculation view stay hidden until closeEditForm.
        mainViewModel.mSelectedMeasurementsVisibilitySubject.onNext(View.GONE)
        recalculationViewModel.value.visibilitySubject.onNext(View.GONE)
        // The measurement under edit is set before its current values, and normalization, which
        // has no text field, is pushed only here.
        mainViewModel.mLastMeasurementPreparedToEditSubject.onNext(kotlin.Pair(carModel, measurement))
        mainViewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext(measurement.name)
        mainViewModel.mMeasurementPreparedToEditCurrentNormalizationSubject.onNext(Optional.ofNullable(measurement.normalization))
        mainViewModel.mMeasurementPreparedToEditCurrentVehicleWeightSubject.onNext(Optional.ofNullable(measurement.carMassKg?.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentTemperatureSubject.onNext(Optional.of(measurement.temperatureC.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentPressureSubject.onNext(Optional.of(measurement.pressureHPa.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentTireWidthSubject.onNext(Optional.ofNullable(measurement.wheelWidthMm?.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentTireAspectRatioSubject.onNext(Optional.ofNullable(measurement.wheelAspectRatio?.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentRimDiameterSubject.onNext(Optional.ofNullable(measurement.wheelRimDiameterInches?.toString()))
    }

    /** Cancel in the recalculation dialog stops the device's work. */
    override fun onCancelClicked() {
        // Nothing is cancelled if no save has started; dismissAllowingStateLoss also works after
        // the state has been saved.
        mainViewModel.mLastUpdateMeasurementProcedureHandle?.cancel()
        (childFragmentManager.findFragmentByTag(RECALCULATION_TAG) as? MeasurementRecalculationDialogFragment)?.dismissAllowingStateLoss()
    }

    /** The device went away during the recalculation. */
    override fun onFinished() {
        // Unlike onCancelClicked, this leaves the dialog open.
        mainViewModel.mLastUpdateMeasurementProcedureHandle?.cancel()
        Toast.makeText(requireContext(), R.string.measurement_changes_failed, Toast.LENGTH_LONG).show()
    }

    /**
     * Removes the two listeners added in onViewCreated, so a recreated view does not register them
     * twice.
     */
    override fun onDestroyView() {
        internetMonitor?.removeListener(internetListener)
        hwConnectionManager?.removeCallback(hwConnectionCallback)
        itemAdapter = null
        super.onDestroyView()
    }

    /**
     * After this, the fields must be set again before the next onViewCreated.
     */
    override fun clearReferences() {
        uiScheduler = null
        internetMonitor = null
        hwConnectionManager = null
        super.clearReferences()
    }

    companion object {
        private const val CAR_MODEL_KEY = "car_model_key"
        /**
         * The tag lets the progress subscription and onCancelClicked find the open recalculation
         * dialog.
         */
        private const val RECALCULATION_TAG = "measurement_recalculation"

        @JvmField
        val ZERO_FLAG = 0

        @JvmField
        val initMarker = 0

        /**
         * The car may be null; it is stored under CAR_MODEL_KEY and read back by carModel.
         */
        fun newInstance(carModel: CarModel?) = MeasurementsFragment().apply {
            arguments = Bundle(1).apply { putParcelable(CAR_MODEL_KEY, carModel) }
        }
    }
}
