/*
 * Rx function that takes a Pair of calibration and measurement settings and saves the captured
 * SettingsModel through the repository's result-settings facade. It returns an Observable of
 * Triples, each holding both inputs plus one ResultSettingsModel from the save. The repository and
 * settings model are captured at construction, while the Pair arrives per call.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Triple;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsSaveFunction3 implements Function {
    public final SettingsRepository owner;
    public final SettingsModel settingsModel;

    public SettingsSaveFunction3(SettingsRepository settingsRepository, SettingsModel settingsModel) {
        this.owner = settingsRepository;
        this.settingsModel = settingsModel;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsRepository _this = owner;
        SettingsModel settingsModel = this.settingsModel;
        Pair pair = (Pair) obj;
        // These checks reject null captured values before any work, so the save is never started
        // with missing inputs.
        Intrinsics.checkNotNullParameter(_this, "this$0");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        // The Pair must hold a CalibrationSettingsModel first and a MeasurementSettingsModel
        // second, or a cast throws ClassCastException.
        CalibrationSettingsModel calibrationSettings = (CalibrationSettingsModel) pair.getFirst();
        MeasurementSettingsModel measurementSettings = (MeasurementSettingsModel) pair.getSecond();
        ResultSettingsStoreFacade resultSettingsStoreFacade = _this.resultSettingsStoreFacade;
        // A null facade throws NullPointerException here, before any save is requested.
        Objects.requireNonNull(resultSettingsStoreFacade);
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        // The expression text quoted in the check below describes this Observable as built with
        // create, emitting each previous settings model that the store's save callback reports.
        Observable<ResultSettingsModel> observable = resultSettingsStoreFacade.saveObservable(settingsModel);
        // Throws if saveObservable returned null; the message quotes the source expression so the
        // failing call can be located.
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<ResultSettingsModel> ->\n                mResultSettingsStore.save(settingsModel) { previousSettingsModel ->\n                    emitter.onNext(previousSettingsModel)\n                }\n            }");
        // Each ResultSettingsModel is joined with the captured calibration and measurement
        // settings, in that order, into one Triple.
        return observable.map(resultSettings -> new Triple<>(calibrationSettings, measurementSettings, resultSettings));
    }
}
