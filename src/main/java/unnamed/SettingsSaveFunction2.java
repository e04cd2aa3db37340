/*
 * Rx function of the login view model that sends manually modified measurement settings to the
 * server. Settings not marked as modified pass straight through. Otherwise the engine speed
 * starting point, the minimal deceleration and acceleration times, and the translated speed units
 * go to updateObservable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsSaveFunction2 implements Function {
    public final LoginViewModel owner;

    @Override
    public final Object apply(Object obj) {
        LoginViewModel loginViewModel = this.owner;
        SettingsRepository.PreviousSettings previousSettings = (SettingsRepository.PreviousSettings) obj;
        Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
        if (!previousSettings.measurementSettings.getModificationsMadeManually()) {
            return Observable.just(previousSettings);
        }
        Observable c = loginViewModel.settingsServiceFacade.updateObservable(SettingsBodies.measurementDefaults(previousSettings.measurementSettings.getEngineSpeedStartingPoint(), previousSettings.measurementSettings.getMinimalDecelerationTime(), previousSettings.measurementSettings.getMinimalAccelerationTime(), loginViewModel.speedUnitsTranslator.translate(previousSettings.measurementSettings.getSpeedUnits())));
        // Each emission of the update maps back to the same PreviousSettings, so downstream always
        // receives the settings object and never the server reply.
        return c.map(optional -> previousSettings);
    }

    public SettingsSaveFunction2(LoginViewModel loginViewModel) {
        this.owner = loginViewModel;
    }
}
