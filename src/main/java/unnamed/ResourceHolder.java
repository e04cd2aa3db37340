/*
 * Closing closes the EventStore from eventStoreProvider. This requires the instance to be a
 * ResourceHolderImpl; any other subclass fails with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResourceHolder implements Closeable {
    @Override
    public void close() throws IOException {
        ((EventStore) ((ResourceHolderImpl) this).eventStoreProvider.get()).close();
    }
}
