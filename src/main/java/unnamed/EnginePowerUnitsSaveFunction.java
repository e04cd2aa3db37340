/*
 * Maps a settings request to an observable that stores its result power unit. The request's body
 * supplies the unit, the owner's translator turns it into an int, and the returned observable is
 * built around the owner's result settings store and that int.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class EnginePowerUnitsSaveFunction implements Function {
    public final SettingsStore owner;

    public EnginePowerUnitsSaveFunction(SettingsStore owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        SettingsStore.SettingsParams settingsParams = (SettingsStore.SettingsParams) input;
        SettingsBodyModel settingsBody = settingsParams.body;
        ResultSettingsStoreFacade resultSettingsStore = owner.resultSettingsStoreFacade;
        EnginePowerUnitsTranslator powerUnitsMapper = owner.mPowerUnitsMapper;
        EnginePowerUnits resultPower = settingsBody.getResultPower();
        // A body without a result power throws NullPointerException here, before any translation
        // or store call.
        Objects.requireNonNull(resultPower);
        int enginePowerUnits = powerUnitsMapper.translate(resultPower);
        // Emits the units once the result settings store has saved them
        return new ObservableCreate<>(new SaveEnginePowerUnitsSubscriber(resultSettingsStore, enginePowerUnits));
    }
}
