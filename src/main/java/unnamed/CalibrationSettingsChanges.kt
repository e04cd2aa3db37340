package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel

/*
 * The steps of CalibrationSettingsViewModel's pipelines: each change (or the reset) is sent as a
 * PATCH api/settings body, and the answer is paired with the body as (propagatedToService, body)
 * for SettingsSaveMapper, which adds the login state.
 */

/** Reads the stored calibration settings again (on the first load and after every reset). */
class ResetAllSettingsStream(private val calibrationSettingsStoreFacade: CalibrationSettingsStoreFacade) :
    Function<Unit, Observable<CalibrationSettingsModel>> {
    override fun apply(t: Unit): Observable<CalibrationSettingsModel> = calibrationSettingsStoreFacade.getObservable()
}

/** Sends one calibration settings body and pairs the service's answer (sent or not) with it. */
abstract class CalibrationSettingsSender<T : Any>(private val viewModel: CalibrationSettingsViewModel) :
    Function<T, Observable<kotlin.Pair<Boolean, SettingsBodyModel>>> {
    abstract fun body(value: T): SettingsBodyModel

    override fun apply(value: T): Observable<kotlin.Pair<Boolean, SettingsBodyModel>> {
        val settingsModel = body(value)
        return viewModel.mSettingsServiceFacade.updateObservable(settingsModel)
            .map { optionalResult -> optionalResult.isPresent to settingsModel }
    }
}

/** The engine speed starting point (calibration_rpm). */
class EngineSpeedSettingsMapper(viewModel: CalibrationSettingsViewModel) : CalibrationSettingsSender<Int>(viewModel) {
    override fun body(value: Int) = SettingsBodies.calibrationRpm(value)
}

/** The calibration duration (calibration_duration). */
class EngineSpeedSettingsUpdater(viewModel: CalibrationSettingsViewModel) : CalibrationSettingsSender<Int>(viewModel) {
    override fun body(value: Int) = SettingsBodies.calibrationDuration(value)
}

/** The default gear (calibration_default_gear). */
class DefaultGearSettingsUpdater(viewModel: CalibrationSettingsViewModel) : CalibrationSettingsSender<Int>(viewModel) {
    override fun body(value: Int) = SettingsBodies.calibrationDefaultGear(value)
}

/** The reset: all three calibration settings back to CalibrationSettingsModel's defaults. */
class ResetSettingsUpdater(viewModel: CalibrationSettingsViewModel) : CalibrationSettingsSender<Unit>(viewModel) {
    override fun body(value: Unit) = SettingsBodies.calibrationDefaults(
        CalibrationSettingsModel.DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE,
        CalibrationSettingsModel.DEFAULT_CALIBRATION_DURATION_INITIAL_VALUE,
        CalibrationSettingsModel.DEFAULT_GEAR_INITIAL_VALUE
    )
}

/** Pairs the login state (a token stored or not) with the service's answer and the body sent. */
class SettingsTokenMapper(private val propagatedToService: Boolean, private val settingsModel: SettingsBodyModel) :
    Function<java.util.Optional<*>, CalibrationSettingsViewModel.ChangeSettingsDetails> {
    override fun apply(optionalTokenModel: java.util.Optional<*>) =
        CalibrationSettingsViewModel.ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)
}

/** Saves the default gear in the calibration settings row, then emits it. */
class SaveDefaultGearSubscribe(private val store: CalibrationSettingsStoreFacade, private val defaultGear: Int) :
    ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        store.calibrationSettingsStore.update({ it.defaultGear = defaultGear }) { emitter.onNext(defaultGear) }
    }
}
