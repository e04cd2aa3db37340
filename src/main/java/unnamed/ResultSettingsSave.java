package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * One change to the stored result-settings row, as the save emitters (NormalizationEmitter,
 * SaveEnginePowerUnitsSubscriber) make it: the row is read, saved again with the change, and the
 * saved value is emitted. Disposing the emitter stops the save.
 */
final class ResultSettingsSave {
    private ResultSettingsSave() {
    }

    static void save(ResultSettingsStoreFacade store, ObservableEmitter<Integer> emitter, int value,
                     Function<ResultSettingsModel, ResultSettingsModel> change) {
        emitter.setDisposable(store.getObservable().take(1)
                .switchMap(model -> store.saveObservable(change.apply(model)))
                .subscribe(saved -> emitter.onNext(value), emitter::onError));
    }
}
