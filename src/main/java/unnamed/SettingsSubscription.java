package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

/**
 * Each subscription saves settingsModel through the repository. The outcome reaches the emitter
 * through SettingsSaveCallback.
 */
public final class SettingsSubscription implements EmitterSource {
    public final TrackStore2 store;
    public final SettingsModel settingsModel;

    public SettingsSubscription(TrackStore2 this$0, SettingsModel $settingsModel) {
        this.store = this$0;
        this.settingsModel = $settingsModel;
    }

    @Override
    public final void subscribe(ValueEmitter emitter) {
        NullChecks.checkParameter(this.store, "this$0");
        SettingsModel $settingsModel = this.settingsModel;
        NullChecks.checkParameter($settingsModel, "$settingsModel");
        NullChecks.checkParameter(emitter, "emitter");
        MeasurementSettingsRepository repository = this.store.repository;
        SettingsSaveCallback callback = new SettingsSaveCallback(emitter);
        Objects.requireNonNull(repository);
        NullChecks.checkParameter($settingsModel, "settingsModel");
        NullChecks.checkParameter(callback, "callback");
        // Preconditions are checked on the subscribing thread, so a failure surfaces from
        // subscribe before any work is scheduled.
        repository.preconditions.check();
        // The save runs on dbScheduler, and subscribe returns without waiting.
        repository.dbScheduler.schedule(new SettingsSaveRunnable2(repository, $settingsModel, callback));
    }
}
