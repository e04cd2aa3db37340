/*
 * Rx function that receives nested pairs holding the calibration, measurement, report and result
 * settings. It saves the captured general settings model through the repository's settings store.
 * It then emits a PreviousSettings combining the four input models with the general settings
 * passed back by the store's callback.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Unit;
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SaveSettingsFunction2 implements Function {
    public final SettingsRepository repository;
    public final SettingsModel settingsModel;

    @Override
    public final Object apply(Object obj) {
        SettingsRepository repository = this.repository;
        SettingsModel settingsModel = this.settingsModel;
        // Expected shape is Pair(Pair(calibration, measurement), Pair(report, result)). The outer
        // halves are cast here, while the inner casts happen only when the map runs, so a
        // misshaped input fails at one of those two points.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        Pair first = (Pair) pair.getFirst();
        Pair second = (Pair) pair.getSecond();
        // Observable.create defers the body, so save runs only when the result is subscribed, and
        // again on every new subscription. The callback emits one item and completes; if the store
        // never calls it, the observable neither emits nor completes.
        Observable<pl.zalroto.dynoroad.db.models.SettingsModel> observable = Observable.create(emitter -> repository.settingsStore.save(settingsModel, generalSettings -> {
            emitter.onNext(generalSettings);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<SettingsModel> ->\n                mSettingsStore.save(settingsModel) { generalSettings ->\n                    emitter.run {\n                        onNext(generalSettings)\n                        onComplete()\n                    }\n                }\n            }");
        // The saved general settings take the second constructor slot, between calibration and
        // measurement.
        return observable.map(generalSettings -> new SettingsRepository.PreviousSettings((CalibrationSettingsModel) first.getFirst(), generalSettings, (MeasurementSettingsModel) first.getSecond(), (ReportSettingsModel) second.getFirst(), (ResultSettingsModel) second.getSecond()));
    }

    public SaveSettingsFunction2(SettingsRepository repository, SettingsModel settingsModel) {
        this.repository = repository;
        this.settingsModel = settingsModel;
    }
}
