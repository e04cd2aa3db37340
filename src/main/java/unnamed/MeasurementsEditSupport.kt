package unnamed

import android.view.View
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Function8
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.MeasurementResultModel

// The stream steps of MeasurementsViewModel: which results are chosen for comparison, whether the
// edit form's values can be saved and why not, and the save itself (rename, then the device).

/**
 * A car's results with the comparison marks. At most as many results are compared as the report
 * draws curves (three power and torque lines, see the report settings).
 */
object MeasurementDetailsCombiner :
    BiFunction<List<MeasurementsViewModel.MeasurementToHighlight>, MeasurementsViewModel.MeasurementsContext, List<MeasurementsViewModel.MeasurementDetails>> {
    const val MAX_COMPARED_MEASUREMENTS = 3

    override fun apply(
        highlighted: List<MeasurementsViewModel.MeasurementToHighlight>,
        context: MeasurementsViewModel.MeasurementsContext
    ): List<MeasurementsViewModel.MeasurementDetails> {
        val highlightedResults = highlighted.map { it.measurement }
        val moreSelectable = highlighted.size < MAX_COMPARED_MEASUREMENTS
        return context.measurementResults.map { result ->
            val selected = result in highlightedResults
            MeasurementsViewModel.MeasurementDetails(
                MeasurementResultWithSettings(context.measurementSettings, result, context.resultSettings),
                selected,
                selected || moreSelectable
            )
        }
    }
}

/**
 * Whether the typed values change what the device computes (normalization, weight, temperature,
 * tyre) and whether all typed values are numbers in range.
 */
class InputChangesCombiner(private val viewModel: MeasurementsViewModel) :
    Function8<kotlin.Pair<CarModel, MeasurementResultModel>, Optional<Int>, Optional<String>, Optional<String>, Optional<String>,
        Optional<String>, Optional<String>, Optional<String>, MeasurementsViewModel.InputChanges> {

    override fun apply(
        carAndMeasurement: kotlin.Pair<CarModel, MeasurementResultModel>,
        normalization: Optional<Int>,
        vehicleWeight: Optional<String>,
        temperature: Optional<String>,
        pressure: Optional<String>,
        tireWidth: Optional<String>,
        tireAspectRatio: Optional<String>,
        rimDiameter: Optional<String>
    ): MeasurementsViewModel.InputChanges {
        val details = MeasurementsViewModel.UpdateMeasurementDetails(
            carAndMeasurement.first, carAndMeasurement.second, carAndMeasurement.second.name, normalization,
            pressure.map { it.toFloatOrNull() }, rimDiameter.map { it.toFloatOrNull() }, temperature.map { it.toFloatOrNull() },
            tireAspectRatio.map { it.toIntOrNull() }, tireWidth.map { it.toIntOrNull() }, vehicleWeight.map { it.toIntOrNull() }
        )
        val numbersValid = listOf(temperature, pressure, rimDiameter).all { !it.isPresent || it.get().toFloatOrNull() != null } &&
            listOf(vehicleWeight, tireWidth, tireAspectRatio).all { !it.isPresent || it.get().toIntOrNull() != null }
        val rangesValid = numbersValid &&
            temperature.map { viewModel.mTemperatureValidator.isValidValue(it.toFloat()) }.orElse(true) &&
            pressure.map { viewModel.mAtmosphericPressureValidator.isValidValue(it.toFloat()) }.orElse(true)
        return MeasurementsViewModel.InputChanges(details.hasChanges(), rangesValid)
    }
}

/**
 * The hint under the edit form: the device is needed for changes it must recompute, the internet
 * for any change; hidden when the changes can be saved.
 */
object SaveMessageCombiner :
    Function5<kotlin.Pair<CarModel, MeasurementResultModel>, MeasurementsViewModel.InputChanges, Boolean, Boolean, String, kotlin.Pair<Int, Optional<Int>>> {
    override fun apply(
        carAndMeasurement: kotlin.Pair<CarModel, MeasurementResultModel>,
        inputChanges: MeasurementsViewModel.InputChanges,
        hwConnected: Boolean,
        internetConnected: Boolean,
        name: String
    ): kotlin.Pair<Int, Optional<Int>> {
        val hwChanges = inputChanges.hwRequiredForChanges && inputChanges.inputValidForHwChanges
        val nameChanged = name.isNotEmpty() && name != carAndMeasurement.second.name
        return when {
            hwChanges && !hwConnected -> kotlin.Pair(View.VISIBLE, Optional.of(R.string.measurement_edit_device_required))
            (hwChanges || nameChanged) && !internetConnected -> kotlin.Pair(View.VISIBLE, Optional.of(R.string.measurement_edit_internet_required))
            else -> kotlin.Pair(View.GONE, Optional.empty())
        }
    }
}

/**
 * Renames the measurement on the backend (PATCH api/measurements/{id}) and then locally; an
 * unchanged name passes straight on. A refused rename is reported and stops the save.
 */
class MeasurementNameUpdater(private val viewModel: MeasurementsViewModel) :
    Function<MeasurementsViewModel.UpdateMeasurementDetails, Observable<MeasurementsViewModel.UpdateMeasurementNameResult>> {

    override fun apply(details: MeasurementsViewModel.UpdateMeasurementDetails): Observable<MeasurementsViewModel.UpdateMeasurementNameResult> {
        val original = details.originalModel
        if (details.updatedName == original.name) {
            return Observable.just(MeasurementsViewModel.UpdateMeasurementNameResult(true, details))
        }
        return viewModel.mMeasurementServiceFacade.updateNameObservable(original.remoteId, details.updatedName)
            .switchMap(NameUpdateResultHandler(viewModel, details))
    }
}

/** The backend's answer to a rename: a done rename is stored locally too; a refused one is reported. */
class NameUpdateResultHandler(
    private val viewModel: MeasurementsViewModel,
    private val details: MeasurementsViewModel.UpdateMeasurementDetails
) : Function<Boolean, Observable<MeasurementsViewModel.UpdateMeasurementNameResult>> {

    override fun apply(renamed: Boolean): Observable<MeasurementsViewModel.UpdateMeasurementNameResult> {
        val original = details.originalModel
        return if (renamed) {
            original.name = details.updatedName
            storeUnitObservable { done -> viewModel.mMeasurementResultStoreFacade.mMeasurementResultStore.save(original, done) }
                .map { MeasurementsViewModel.UpdateMeasurementNameResult(true, details) }
        } else {
            viewModel.mMeasurementNameChangeFailedSubject.onNext(Unit)
            Observable.just(MeasurementsViewModel.UpdateMeasurementNameResult(false, details))
        }
    }
}

/**
 * The device step of a save: nothing to do when only the name changed; otherwise the measurement's
 * raw data and changed car data go to the first stored device, which recalculates it
 * (CarDataRequestCallback: set_data, car_data, calculate, status, get_measure, then its chart and
 * raw data are read back). Each outcome is paired with the request for UpdateMeasurementFunction.
 */
class HwUpdatePerformer(private val viewModel: MeasurementsViewModel) :
    Function<MeasurementsViewModel.UpdateMeasurementNameResult, Observable<kotlin.Pair<MeasurementsViewModel.UpdateMeasurementDetails, MeasurementsViewModel.UpdateMeasurementViaHwResult>>> {

    override fun apply(nameResult: MeasurementsViewModel.UpdateMeasurementNameResult): Observable<kotlin.Pair<MeasurementsViewModel.UpdateMeasurementDetails, MeasurementsViewModel.UpdateMeasurementViaHwResult>> {
        val details = nameResult.updateDetails
        val result = if (!details.hasChanges()) {
            Observable.just(MeasurementsViewModel.UpdateMeasurementViaHwResult(true, null, null, 6))
        } else {
            viewModel.mHwStoreFacade.getFirstObservable().take(1)
                .switchMap { hw -> Observable.create(CarDataRequestCallback(details, viewModel, hw)) }
        }
        return result.map { kotlin.Pair(details, it) }
    }
}

/**
 * After the backend took the recalculated measurement: the same values stored here, and the
 * measurement in the edit form updated with them.
 */
class UpdateMeasurementResultFunction(
    private val viewModel: MeasurementsViewModel,
    private val updateDetails: MeasurementsViewModel.UpdateMeasurementDetails,
    private val updateResult: MeasurementsViewModel.UpdateMeasurementViaHwResult
) : Function<Boolean, Observable<MeasurementsViewModel.UpdateMeasurementViaHwResult>> {

    override fun apply(result: Boolean): Observable<MeasurementsViewModel.UpdateMeasurementViaHwResult> {
        if (!result) {
            return Observable.just(MeasurementsViewModel.UpdateMeasurementViaHwResult(false, null, null, 6))
        }
        val data = updateResult.measurementData!!
        return viewModel.mMeasurementResultStoreFacade.updateObservable(
            updateDetails.originalModel.remoteId,
            getMeasure = data.getMeasure,
            normalization = updateDetails.optionalUpdateNormalization.orElse(null),
            chartData = data.getMeasurementData.chartData,
            pressureHPa = updateDetails.optionalUpdatePressure.orElse(null),
            rawDataCrc = data.getMeasurementData.rawData.crc,
            rawDataSize = data.getMeasurementData.rawData.size,
            rawDataWithCrc = data.getMeasurementData.rawData.chunks.map { it.data to it.crc },
            temperatureC = updateDetails.optionalUpdateTemperature.orElse(null),
            vehicleWeightKg = updateDetails.optionalUpdateVehicleWeight.orElse(null),
            wheelAspectRatio = updateDetails.optionalUpdateTireAspectRatio.orElse(null),
            wheelRimDiameterInches = updateDetails.optionalUpdateRimDiameter.orElse(null),
            wheelWidthMm = updateDetails.optionalUpdateTireWidth.orElse(null)
        ).doOnNext {
            val measurementDetails = viewModel.mLastMeasurementPreparedToEditSubject.value!!
            viewModel.mLastMeasurementPreparedToEditSubject.onNext(measurementDetails.first to measurementDetails.second.apply {
                updateDetails.optionalUpdateNormalization.ifPresent { normalization = it }
                updateDetails.optionalUpdateVehicleWeight.ifPresent { carMassKg = it }
                updateDetails.optionalUpdateTemperature.ifPresent { temperatureC = it }
                updateDetails.optionalUpdatePressure.ifPresent { pressureHPa = it }
                updateDetails.optionalUpdateTireWidth.ifPresent { wheelWidthMm = it }
                updateDetails.optionalUpdateTireAspectRatio.ifPresent { wheelAspectRatio = it }
                updateDetails.optionalUpdateRimDiameter.ifPresent { wheelRimDiameterInches = it }
            })
        }.map { updateResult }
    }
}
