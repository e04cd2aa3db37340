/*
 * A one-off settings write wrapped as an Observable: the check runs on the subscribing thread,
 * while the write and both emissions run on the db scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Each subscription clears the stored "confirm vehicle data overwrite" flag on the db scheduler,
 * then emits Unit and completes.
 */
public final class ConfirmOverwriteResetSource implements ObservableOnSubscribe<Unit> {
    public final TrackStore2 settingsStore;

    public ConfirmOverwriteResetSource(TrackStore2 settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        MeasurementSettingsRepository repository = settingsStore.repository;
        // This runs before anything is scheduled, so anything it throws reaches the subscriber as
        // onError and no write happens.
        repository.preconditions.check();
        repository.dbScheduler.scheduleDirect(() -> {
            MeasurementSettingsModel settings = repository.getSettings();
            // The transaction has committed by the time Unit is emitted, so subscribers see the
            // flag already cleared.
            repository.getRealm().executeTransaction(realm -> settings.setConfirmVehicleDataOverwrite(false));
            // Emissions arrive on the db scheduler's thread unless downstream switches threads.
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
        });
    }
}
