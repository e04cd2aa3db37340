/*
 * Maps a calibration settings value to an observable that saves the held measurement settings
 * model through the repository's store facade. Each item the save emits is paired with the
 * calibration value. Because pairing is done with map, every emitted measurement settings value
 * becomes one Pair with the same calibration settings first.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsPairingFunction implements Function {
    public final SettingsRepository owner;
    public final SettingsModel settingsModel;

    @Override
    public final Object apply(Object value) {
        SettingsRepository owner = this.owner;
        SettingsModel settingsModel = this.settingsModel;
        // The input must be a CalibrationSettingsModel; any other type throws ClassCastException.
        final var calibrationSettingsModel = (CalibrationSettingsModel) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        MeasurementSettingsStoreFacade store = owner.measurementSettingsStoreFacade;
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Observable<MeasurementSettingsModel> observable = store.saveObservable(settingsModel);
        // Throws if the store returned null instead of an observable; the long string is only the
        // message used in that case.
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<MeasurementSettingsModel> ->\n                mMeasurementSettingsStore.save(settingsModel) { previousSettingsModel ->\n                    emitter.run {\n                        onNext(previousSettingsModel)\n                        onComplete()\n                    }\n                }\n            }");
        return observable.map(measurementSettings -> new Pair<>(calibrationSettingsModel, measurementSettings));
    }

    public SettingsPairingFunction(SettingsRepository settingsRepository, SettingsModel settingsModel) {
        owner = settingsRepository;
        this.settingsModel = settingsModel;
    }
}
