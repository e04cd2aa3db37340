package unnamed;

import android.location.Location;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adds each location to the GPS history under the seconds from the history's start to the fix's
 * time, and posts the history as a new map.
 */
public final class LocationHistoryConsumer implements Consumer<Location> {
    public final PerformanceViewModel2 owner;

    public LocationHistoryConsumer(PerformanceViewModel2 performanceViewModel2) {
        this.owner = performanceViewModel2;
    }

    @Override
    public final void accept(Location location) {
        PerformanceViewModel2 owner = this.owner;
        Map<Float, Location> history = owner.mLastGpsHistoryDataSubject.getValue();
        Map<Float, Location> updated = history == null ? new LinkedHashMap<>() : new LinkedHashMap<>(history);
        updated.put((location.getTime() - owner.lastGpsHistoryStartTimestamp) / 1000f, location);
        owner.mLastGpsHistoryDataSubject.onNext(updated);
    }
}
