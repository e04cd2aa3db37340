package unnamed

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel

/*
 * Sources of the older Rx calibration and measurement pipeline of CalibrationMeasurementViewModel (CalibrationMapper,
 * ModelMapper, MeasurementMapper, ResultMapper); the running screen runs the same device commands through callbacks.
 */

/** Starts the calibration with [settings] on [hwModel]; emits how the start went, then completes. */
class CalibrationSubscribe(
    private val viewModel: CalibrationMeasurementViewModel,
    private val hwModel: HwModel,
    private val settings: CalibrationSettingsModel
) : ObservableOnSubscribe<CalibrationMeasurementViewModel.StartCalibrationResult> {
    override fun subscribe(emitter: ObservableEmitter<CalibrationMeasurementViewModel.StartCalibrationResult>) =
        viewModel.startCalibration(hwModel, settings) { result ->
            emitter.onNext(result)
            emitter.onComplete()
        }
}

/** Ends the calibration on [hwModel]; emits the device's gear ratio or its failure, then completes. */
class CalibrationModelSource(
    private val viewModel: CalibrationMeasurementViewModel,
    private val hwModel: HwModel
) : ObservableOnSubscribe<CalibrationMeasurementViewModel.CalibrationResult> {
    override fun subscribe(emitter: ObservableEmitter<CalibrationMeasurementViewModel.CalibrationResult>) =
        viewModel.stopCalibration(hwModel) { result ->
            emitter.onNext(result)
            emitter.onComplete()
        }
}

/**
 * Starts a measurement run on [hwModel]; emits the failure message, or empty once the run started, then completes.
 * The run itself follows [settings] later (minimal rpm, acceleration and deceleration times).
 */
class MeasurementOnSubscribe(
    private val viewModel: CalibrationMeasurementViewModel,
    @JvmField val settings: MeasurementSettingsModel,
    private val hwModel: HwModel
) : ObservableOnSubscribe<Optional<String>> {
    override fun subscribe(emitter: ObservableEmitter<Optional<String>>) =
        viewModel.startMeasure(hwModel) { failure ->
            emitter.onNext(Optional.ofNullable(failure))
            emitter.onComplete()
        }
}

/**
 * What a measurement starts with (ResultMapper): the selected device and the gear and gear ratio of the start; a start
 * without a gear takes the calibration settings' default gear, one without a ratio leaves it to the calibration.
 */
class PerformanceInput(private val gear: Int?, private val gearRatio: Float?) :
    Function<Pair<Optional<HwModel>, CalibrationSettingsModel>, PerformanceInput.Input> {

    data class Input(@JvmField val device: Optional<HwModel>, @JvmField val gear: Int, @JvmField val gearRatio: Float?)

    override fun apply(deviceWithSettings: Pair<Optional<HwModel>, CalibrationSettingsModel>) =
        Input(deviceWithSettings.first, gear ?: deviceWithSettings.second.defaultGear, gearRatio)
}
