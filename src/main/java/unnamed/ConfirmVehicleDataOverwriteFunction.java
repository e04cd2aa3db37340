/*
 * Maps any input to an Observable created from a ConfirmOverwriteResetSource that wraps the
 * captured settings store.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmVehicleDataOverwriteFunction implements ThrowingFunction {

    @Override
    public final Object apply(final Object unit) {
        final TrackStore2 settingsStore = this.settingsStore;
        // A null captured store throws here, before any observable is built.
        Intrinsics.checkNotNullParameter(settingsStore, "$measurementSettingsStoreFacade");

        final ConfirmOverwriteResetSource it = new ConfirmOverwriteResetSource(settingsStore);
        final ObservableCreate observable = new ObservableCreate<>(it);
        Intrinsics.checkNotNullExpressionValue(observable,
        "create { emitter: ObservableEmitter<Unit> ->\n        mMeasurementSettingsStore.saveConfirmVehicleDataOverwrite(false) {\n            emitter.run {\n                onNext(Unit)\n                onComplete()\n            }\n        }\n    }");
        return observable;
    }

    public final TrackStore2 settingsStore;

    public ConfirmVehicleDataOverwriteFunction(TrackStore2 value) {
        settingsStore = value;
    }
}
