/*
 * Fetches data for one track on subscribe. It builds a TrackCallback around the emitter and a
 * TrackQuery for the same track id, runs the repository's precondition check, and then schedules a
 * FetchSettingsTask on dbScheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Objects;

public final class CarDataEmitter implements ObservableOnSubscribe {
    public final TrackStore2 trackStore;
    public final int trackId;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TrackStore2 trackStore = this.trackStore;
        int trackId = this.trackId;
        Intrinsics.checkNotNullParameter(trackStore, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        MeasurementSettingsRepository repository = trackStore.repository;
        TrackCallback trackCallback = new TrackCallback(emitter, trackId);
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(trackCallback, "callback");

        // The query and the callback both get trackId, so the result is routed to the track that
        // was asked for.
        TrackQuery query = new TrackQuery(trackId);

        repository.preconditions.check();
        // The fetch runs on dbScheduler, and subscribe returns before any result arrives.
        repository.dbScheduler.scheduleDirect(new FetchSettingsTask(repository, trackCallback, query));
    }

    public CarDataEmitter(TrackStore2 trackStore, int trackId) {
        this.trackStore = trackStore;
        this.trackId = trackId;
    }
}
