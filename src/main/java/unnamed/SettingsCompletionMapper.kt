package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel

/**
 * Last post-login step: a Bluetooth mode changed by hand on this device before the login is sent to the
 * account; then the settings steps are done.
 */
class SettingsCompletionMapper(val viewModel: LoginViewModel) :
    Function<SettingsRepository.PreviousSettings, ObservableSource<Unit>> {

    override fun apply(previousSettings: SettingsRepository.PreviousSettings): ObservableSource<Unit> {
        val generalSettings = previousSettings.generalSettings
        if (!generalSettings.modificationsMadeManually) {
            return Observable.just(Unit)
        }
        val settingsModel = SettingsBodyModel(
            generalBluetoothMode = viewModel.mBluetoothModeTranslator.translate(generalSettings.bluetoothMode)
        )
        return viewModel.settingsServiceFacade.updateObservable(settingsModel).map { }
    }
}
