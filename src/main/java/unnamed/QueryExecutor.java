/*
 * Critical section that loads the stored events for one TransportContext from the uploader's event
 * store, so the load can run under a SynchronizationGuard.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class QueryExecutor implements SynchronizationGuard.CriticalSection {
   public final EventUploader eventUploader;
   public final TransportContext batch;

   public QueryExecutor(EventUploader eventUploader, TransportContext batch) {
      this.eventUploader = eventUploader;
      this.batch = batch;
   }

   @Override
   public Object execute() {
      // The loadBatch result is returned unchanged, typed as Object.
      return this.eventUploader.eventStore.loadBatch(this.batch);
   }
}
