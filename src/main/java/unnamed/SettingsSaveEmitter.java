/*
 * On subscription, schedules a task on the repository's database scheduler. The task fetches
 * measurement settings and signals the emitter through a Unit completion task. Repository
 * preconditions are checked before scheduling, and the repetition action passed along is created
 * with false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class SettingsSaveEmitter implements ObservableOnSubscribe {
    public final TrackStore2 owner;

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        final var owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        MeasurementSettingsRepository measurementSettingsRepository = owner.repository;
        UnitCompletionTask completionTask = new UnitCompletionTask(emitter);
        Objects.requireNonNull(measurementSettingsRepository);
        Intrinsics.checkNotNullParameter(completionTask, "callback");
        ConfirmMeasurementRepetitionAction confirmMeasurementRepetitionAction = new ConfirmMeasurementRepetitionAction(false);
        measurementSettingsRepository.preconditions.check();
        // Nothing is emitted inside subscribe itself; the emitter is reached only through the
        // completion task given to the scheduled work.
        measurementSettingsRepository.dbScheduler.scheduleDirect(new FetchMeasurementSettingsTask(measurementSettingsRepository, completionTask, confirmMeasurementRepetitionAction));

    }

    public SettingsSaveEmitter(TrackStore2 trackStore) {
        owner = trackStore;
    }
}
