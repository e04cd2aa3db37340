package unnamed;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * The measurement settings as Observables over the callback-style measurement-settings repository
 * (the facade the older save chain's pieces hold as measurementSettingsStoreFacade).
 */
public final class TrackStore2 {
    public final MeasurementSettingsRepository repository;

    public TrackStore2(MeasurementSettingsRepository repository) {
        this.repository = repository;
    }

    /** The stored measurement settings, read once on the db scheduler. */
    public final Observable<MeasurementSettingsModel> getSettings() {
        return Observable.create(emitter -> repository.loadSettingsAsync(settings -> {
            emitter.onNext(settings);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }
}
