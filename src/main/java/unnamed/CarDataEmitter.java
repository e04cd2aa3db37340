package unnamed;

import java.util.Objects;

public final class CarDataEmitter implements vw2 {
    public final TrackStore2 trackStore;
    public final int trackId;

    @Override
    public final void a(uw2 emitter) {
        TrackStore2 trackStore = this.trackStore;
        int trackId = this.trackId;
        xb3.e(trackStore, "this$0");
        xb3.e(emitter, "emitter");

        MeasurementSettingsRepository repository = trackStore.repository;
        TrackCallback trackCallback = new TrackCallback(emitter, trackId);
        // Throws NullPointerException before the query is built if the store has no repository.
        Objects.requireNonNull(repository);
        xb3.e(trackCallback, "callback");

        TrackQuery query = new TrackQuery(trackId);

        // check() runs on the caller's thread; only the fetch itself is handed to dbScheduler.
        repository.store.check();
        repository.dbScheduler.execute(new FetchSettingsTask(repository, trackCallback, query));
    }

    public CarDataEmitter(TrackStore2 trackStore, int trackId) {
        this.trackStore = trackStore;
        this.trackId = trackId;
    }
}
