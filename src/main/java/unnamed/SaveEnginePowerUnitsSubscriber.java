package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Saves the engine power units (ResultSettingsModel's EPU_* code) in the result-settings row,
 * keeping its other values, and emits that code once it is stored.
 */
public final class SaveEnginePowerUnitsSubscriber implements ObservableOnSubscribe<Integer> {
    public final ResultSettingsStoreFacade store;
    public final int enginePowerUnits;

    public SaveEnginePowerUnitsSubscriber(ResultSettingsStoreFacade store, int enginePowerUnits) {
        this.store = store;
        this.enginePowerUnits = enginePowerUnits;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        ResultSettingsSave.save(store, emitter, enginePowerUnits, model -> new ResultSettingsModel(enginePowerUnits,
                model.getModificationsMadeManually(), model.getNormalization(), model.getPowerType(), model.getTorqueUnits()));
    }
}
