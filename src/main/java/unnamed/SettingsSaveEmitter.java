package unnamed;

import java.util.Objects;

public final class SettingsSaveEmitter implements EmitterAction {
    public final TrackStore2 owner;

    /**
     * Posts a settings fetch to dbScheduler; the emitter is signalled through UnitCompletionTask.
     * The repetition action is built with false.
     */
    @Override
    public final void subscribe(final StreamEmitter emitter) {
        final var owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        MeasurementSettingsRepository measurementSettingsRepository = owner.repository;
        UnitCompletionTask completionTask = new UnitCompletionTask(emitter);
        Objects.requireNonNull(measurementSettingsRepository);
        Intrinsics.checkNotNullParameter(completionTask, "callback");
        ConfirmMeasurementRepetitionAction confirmMeasurementRepetitionAction = new ConfirmMeasurementRepetitionAction(false);
        // realmProvider is prepared on the calling thread before the task is posted.
        measurementSettingsRepository.realmProvider.prepare();
        measurementSettingsRepository.dbScheduler.post(new FetchMeasurementSettingsTask(measurementSettingsRepository, completionTask, confirmMeasurementRepetitionAction));

    }

    public SettingsSaveEmitter(TrackStore2 trackStore) {
        owner = trackStore;
    }
}
