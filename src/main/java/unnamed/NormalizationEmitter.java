package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Saves the normalization (the translator's int code) in the result-settings row, keeping its other
 * values, and emits that code once it is stored.
 */
public final class NormalizationEmitter implements ObservableOnSubscribe<Integer> {
    public final ResultSettingsStoreFacade store;
    public final int normalization;

    public NormalizationEmitter(ResultSettingsStoreFacade store, int normalization) {
        this.store = store;
        this.normalization = normalization;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        ResultSettingsSave.save(store, emitter, normalization, model -> new ResultSettingsModel(model.getEnginePowerUnits(),
                model.getModificationsMadeManually(), normalization, model.getPowerType(), model.getTorqueUnits()));
    }
}
