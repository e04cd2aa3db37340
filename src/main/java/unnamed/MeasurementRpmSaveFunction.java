/*
 * Maps a settings-change request to an Observable that saves the measurement RPM. It reads the RPM
 * from the user's settings and hands it to a CarDataEmitter source on the store facade. Each
 * emitted value is then mapped through a SettingsBodyProvider built from the same settings body.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class MeasurementRpmSaveFunction implements Function {
    public final TrackStore2 measurementSettingsStoreFacade;

    public MeasurementRpmSaveFunction(TrackStore2 measurementSettingsStoreFacade) {
        this.measurementSettingsStoreFacade = measurementSettingsStoreFacade;
    }

    @Override
    public final Object apply(Object changeSettingsDetails) {
        TrackStore2 measurementSettingsStoreFacade = this.measurementSettingsStoreFacade;
        SettingsController.ChangeSettingsDetails details =
                (SettingsController.ChangeSettingsDetails) changeSettingsDetails;
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade,
                "$measurementSettingsStoreFacade");
        SettingsBodyModel settings = details.userValue;
        Integer measurementRpm = settings.getMeasurementRpm();
        // A request without an RPM value throws here, before any Observable is created.
        Intrinsics.checkNotNull(measurementRpm);
        int intValue = measurementRpm;
        // The save runs when the Observable is subscribed, and again on each further subscription.
        Observable<Integer> create = new ObservableCreate(new CarDataEmitter
                (measurementSettingsStoreFacade, intValue));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter: " +
                "ObservableEmitter<Int> ->\n        " +
                "mMeasurementSettingsStore" +
                ".saveEngineSpeedStartingPoint(point) {\n            " +
                "emitter.run {\n                " +
                "onNext(point)\n                onComplete()\n            }\n        }\n    }");
        return create.map(new SettingsBodyProvider(settings));
    }
}
