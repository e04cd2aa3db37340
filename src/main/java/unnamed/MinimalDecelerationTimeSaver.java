/*
 * Rx mapping step that takes a settings body and saves its measurementTimeDown value through the
 * store facade. It returns an observable mapped through a provider that holds the original
 * settings body.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class MinimalDecelerationTimeSaver implements Function {
    public final TrackStore2 facade;

    @Override
    public final Object apply(final Object o) {
        final TrackStore2 $measurementSettingsStoreFacade = this.facade;
        final SettingsBodyModel settingsBodyModel = (SettingsBodyModel)o;
        Intrinsics.checkNotNullParameter($measurementSettingsStoreFacade, "$measurementSettingsStoreFacade");
        final Integer measurementTimeDown = settingsBodyModel.getMeasurementTimeDown();
        // Throws if the settings carry no deceleration time.
        Intrinsics.checkNotNull(measurementTimeDown);
        final int intValue = measurementTimeDown;

        // Nothing is saved until the returned observable is subscribed; the subscribe action
        // receives both the facade and the time value.
        Observable observable = new ObservableCreate<>(new IndexedSubscribeAction($measurementSettingsStoreFacade, intValue));

        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<Int> ->\n        mMeasurementSettingsStore.saveMinimalDecelerationTimePoint(time) {\n            emitter.run {\n                onNext(time)\n                onComplete()\n            }\n        }\n    }");

        // Each emitted value goes through SettingsBodyProvider, which holds the original body, so
        // downstream steps get its result rather than the raw time.
        return observable.map(new SettingsBodyProvider(settingsBodyModel));
    }

    public MinimalDecelerationTimeSaver(final TrackStore2 facade) {
        this.facade = facade;
    }
}
