/*
 * Mapper that ignores its Integer speed input, pushes one Unit into the store's
 * calibrationSpeedUpdates subject and returns that same Unit.
 */
package unnamed;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CalibrationEmitter implements ThrowingFunction {
    public final SettingsStore store;

    public CalibrationEmitter(SettingsStore settingsStore) {
        this.store = settingsStore;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsStore store = this.store;
        Integer speed = (Integer) obj;
        Intrinsics.checkNotNullParameter(store, "this$0");
        PublishSubject<Unit> updates = store.calibrationSpeedUpdates;
        Unit unit = Unit.INSTANCE;
        // Each applied value causes exactly one emission, whatever the speed, so subscribers are
        // notified on every call.
        updates.onNext(unit);
        return unit;
    }
}
