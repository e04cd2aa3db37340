package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Run inside the uploader's guard after a send: a transient error keeps the events and schedules the
 * next attempt; any other answer (ok, fatal error, invalid payload) removes them from the store. An ok
 * answer also records when the backend may be called again, and events still waiting are scheduled.
 */
public final class RecordResponseSection implements SynchronizationGuard.CriticalSection<Object> {
    public final EventUploader uploader;
    public final BackendResponse response;
    public final Iterable<PersistedEvent> events;
    public final TransportContext batch;
    public final int attempt;

    public RecordResponseSection(EventUploader uploader, BackendResponse response, Iterable<PersistedEvent> events, TransportContext batch, int attempt) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.batch = batch;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
            uploader.eventStore.recordFailure(events);
            uploader.workScheduler.schedule(batch, attempt + 1);
            return null;
        }
        uploader.eventStore.recordSuccess(events);
        if (response.getStatus() == BackendResponse.Status.OK) {
            uploader.eventStore.recordNextCallTime(batch, uploader.clock.getTime() + response.getNextRequestWaitMillis());
        }
        if (uploader.eventStore.hasPendingEventsFor(batch)) {
            uploader.workScheduler.schedule(batch, 1);
        }
        return null;
    }
}
