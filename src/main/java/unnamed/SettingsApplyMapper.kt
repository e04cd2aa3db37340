package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel

/**
 * After login: result settings that were changed by hand on this device before the login are sent to the
 * account (units, normalization, power type); unchanged ones skip the call. The previous settings go on.
 */
class SettingsApplyMapper(val viewModel: LoginViewModel) :
    Function<SettingsRepository.PreviousSettings, ObservableSource<SettingsRepository.PreviousSettings>> {

    override fun apply(previousSettings: SettingsRepository.PreviousSettings): ObservableSource<SettingsRepository.PreviousSettings> {
        val resultSettings = previousSettings.resultSettings
        if (!resultSettings.modificationsMadeManually) {
            return Observable.just(previousSettings)
        }
        val settingsModel = SettingsBodyModel(
            resultNormalization = resultSettings.normalization?.let { viewModel.mNormalizationTranslator.translate(it) },
            resultPower = resultSettings.enginePowerUnits?.let { viewModel.mEnginePowerUnitsTranslator.translate(it) },
            resultTorque = resultSettings.torqueUnits?.let { viewModel.mTorqueUnitsTranslator.translate(it) },
            resultType = resultSettings.powerType?.let { viewModel.mPowerTypeTranslator.fromIndex(it) }
        )
        return viewModel.settingsServiceFacade.updateObservable(settingsModel).map { previousSettings }
    }
}
