/*
 * Adapts a callback-based save of one SettingsModel to an RxJava Observable: each subscription
 * wraps the emitter in an EmitterCallback and queues a SettingsSaveRunnable2 carrying the model on
 * the repository's database scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsSubscription implements ObservableOnSubscribe {
    public final TrackStore2 store;
    public final SettingsModel settingsModel;

    public SettingsSubscription(TrackStore2 this$0, SettingsModel $settingsModel) {
        this.store = this$0;
        this.settingsModel = $settingsModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this.store, "this$0");
        SettingsModel $settingsModel = this.settingsModel;
        Intrinsics.checkNotNullParameter($settingsModel, "$settingsModel");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Each subscription makes its own callback and task, so subscribing twice queues the work
        // twice.
        MeasurementSettingsRepository repository = this.store.repository;
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter($settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The check runs first, on the subscribing thread, and the task is queued only once it
        // returns normally.
        repository.preconditions.check();
        repository.dbScheduler.scheduleDirect(new SettingsSaveRunnable2(repository, $settingsModel, callback));
    }
}
