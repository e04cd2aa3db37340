package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

/**
 * Saves the minimal deceleration time from the body model, then maps the result with that same
 * model.
 */
public final class MinimalDecelerationTimeSaver implements Function2 {
    public final MeasurementSettingsStore facade;

    @Override
    public final Object apply(final Object o) {
        final MeasurementSettingsStore $measurementSettingsStoreFacade = this.facade;
        final SettingsBodyModel settingsBodyModel = (SettingsBodyModel)o;
        Intrinsics.checkNotNullParameter($measurementSettingsStoreFacade, "$measurementSettingsStoreFacade");
        final Integer measurementTimeDown = settingsBodyModel.getMeasurementTimeDown();
        // measurementTimeDown must be set. Null throws before anything is saved.
        Intrinsics.checkNotNull(measurementTimeDown);
        final int intValue = measurementTimeDown;

        // ObservableCreate is lazy. The save runs only when the result is subscribed, and again on
        // each subscription.
        Observable observable = new ObservableCreate<>(new IndexedSubscribeAction($measurementSettingsStoreFacade, intValue));

        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<Int> ->\n        mMeasurementSettingsStore.saveMinimalDecelerationTimePoint(time) {\n            emitter.run {\n                onNext(time)\n                onComplete()\n            }\n        }\n    }");

        return observable.map(new DecelerationTimeResultMapper(settingsBodyModel));
    }

    public MinimalDecelerationTimeSaver(final MeasurementSettingsStore facade) {
        this.facade = facade;
    }
}
