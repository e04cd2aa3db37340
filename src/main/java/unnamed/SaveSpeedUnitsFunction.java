/*
 * Rx mapping step that takes a SettingsBodyModel and translates its result speed unit into an
 * integer code with the controller's translator. It returns a deferred Observable that saves that
 * code. The captured TrackStore2 and the code are handed to CallbackSource. ObservableCreate runs
 * CallbackSource only when the Observable is subscribed.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnits;
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SaveSpeedUnitsFunction
implements Function {
    public final TrackStore2 settingsStore;
    /**
     * Controller providing the speed units translator.
     */
    public final SettingsController owner;

    public SaveSpeedUnitsFunction(TrackStore2 trackStore2, SettingsController settingsController) {
        this.settingsStore = trackStore2;
        this.owner = settingsController;
    }

    @Override
    public final Object apply(Object object) {
        TrackStore2 settingsStore = this.settingsStore;
        SettingsController settingsController = this.owner;
        SettingsBodyModel settingsBodyModel = (SettingsBodyModel)object;
        Intrinsics.checkNotNullParameter(settingsStore, "$measurementSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(settingsController, "this$0");
        SpeedUnitsTranslator speedUnitsTranslator = settingsController.speedUnitsTranslator;
        SpeedUnits resultUnitOfSpeed = settingsBodyModel.getResultUnitOfSpeed();
        // A settings body with no result speed unit throws here, before the translator is called.
        Intrinsics.checkNotNull(resultUnitOfSpeed);
        int speedUnits = speedUnitsTranslator.translate(resultUnitOfSpeed);
        // The code is worked out now, while the store call is deferred to subscription.
        CallbackSource source = new CallbackSource(settingsStore, speedUnits);
        ObservableCreate observable = new ObservableCreate<>(source);
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<Int> ->\n                mMeasurementSettingsStore.saveSpeedUnits(speedUnits) {\n                    emitter.run {\n                        onNext(speedUnits)\n                        onComplete()\n                    }\n                }\n            }");
        return observable;
    }
}
