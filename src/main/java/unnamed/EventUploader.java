/*
 * Sends the stored events of one transport context to the backend registered for it and records
 * the outcome. upload reads the pending events inside one critical section of the synchronization
 * guard, sends them outside any section, then records the response in a second critical section.
 * The store read and the response recording therefore each run under the guard, while the backend
 * call does not.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class EventUploader {
    public final BackendRegistry backendRegistry;
    public final Clock clock;
    public final Context context;
    public final Executor executor;
    public final EventStore eventStore;
    public final SynchronizationGuard synchronizationGuard;
    public final WorkScheduler workScheduler;

    public EventUploader(Context context2, BackendRegistry backendRegistry2, EventStore eventStore2, WorkScheduler workScheduler2, Executor executor2, SynchronizationGuard synchronizationGuard2, Clock clock2) {
        this.context = context2;
        this.backendRegistry = backendRegistry2;
        this.eventStore = eventStore2;
        this.workScheduler = workScheduler2;
        this.executor = executor2;
        this.synchronizationGuard = synchronizationGuard2;
        this.clock = clock2;
    }

    /**
     * The int argument is only handed on to the response-recording section, so its meaning is set
     * there.
     */
    public void upload(TransportContext eventBatch, int i) {
        TransportBackend backend = this.backendRegistry.get(eventBatch.getBackendName());
        Iterable iterable = (Iterable) this.synchronizationGuard.runCriticalSection(new QueryExecutor(this, eventBatch));
        // An empty batch returns at once: no backend call is made and no response is recorded.
        if (!iterable.iterator().hasNext()) {
            return;
        }
        BackendResponse response;
        // An unregistered backend name produces a fatal-error response instead of a send; that
        // response is then recorded like any other outcome.
        if (backend == null) {
            Logging.d("Uploader", "Unknown backend for %s, deleting event batch for it...", eventBatch);
            response = BackendResponse.fatalError();
        } else {
            ArrayList arrayList = new ArrayList<>();
            // Each persisted row is unwrapped to its event, so the request carries event payloads
            // only.
            for (PersistedEvent persistedEvent : (Iterable<PersistedEvent>) iterable) {
                arrayList.add(persistedEvent.getEvent());
            }
            byte[] extras = eventBatch.getExtras();
            if (1 == 0) {
                throw new IllegalStateException("Missing required properties:" + "");
            }
            // The context's extras bytes travel with all the events in one request, and the
            // backend's reply becomes the response recorded below.
            response = backend.send(BackendRequest.builder().setEvents(arrayList).setExtras(extras).build());
        }
        this.synchronizationGuard.runCriticalSection(new RecordResponseSection(this, response, iterable, eventBatch, i));
    }
}
