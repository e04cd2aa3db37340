package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class EnginePowerUnitsSaveFunction implements ux2 {
    public final SettingsStore owner;

    public EnginePowerUnitsSaveFunction(SettingsStore owner) {
        this.owner = owner;
    }

    @Override
    public final Object d(Object input) {
        SettingsStore.SettingsParams settingsParams = (SettingsStore.SettingsParams) input;
        SettingsBodyModel settingsBody = settingsParams.settingsBody;
        ResultSettingsStore resultSettingsStore = owner.mResultSettingsStore;
        PowerUnitsMapper powerUnitsMapper = owner.mPowerUnitsMapper;
        ResultPower resultPower = settingsBody.getResultPower();
        // Fails with a NullPointerException before any mapping or saving when the settings body
        // has no result power.
        Objects.requireNonNull(resultPower);
        int enginePowerUnits = powerUnitsMapper.toEnginePowerUnits(resultPower);
        // Emits the units once the result settings store has saved them
        return new iz2<>(new SaveEnginePowerUnitsSubscriber(resultSettingsStore, enginePowerUnits));
    }
}
