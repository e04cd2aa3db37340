/*
 * Restarts GPS history collection on the owner each time any item arrives. The item itself is
 * ignored: the start time becomes now and an empty map is pushed to mLastGpsHistoryDataSubject.
 */
package unnamed;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResetCacheConsumer implements Consumer<Object> {

    public final PerformanceViewModel2 owner;

    public ResetCacheConsumer(PerformanceViewModel2 performanceViewModel2) {
        this.owner = performanceViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceViewModel2 owner = this.owner;
        // The timestamp is updated before the empty map is emitted.
        owner.lastGpsHistoryStartTimestamp = System.currentTimeMillis();
        owner.mLastGpsHistoryDataSubject.onNext(new LinkedHashMap<>());
    }
}
