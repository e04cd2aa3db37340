package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import javax.inject.Provider;

/**
 * The concrete ResourceHolder: keeps the provider of the event store that ResourceHolder.close()
 * closes.
 */
public final class ResourceHolderImpl extends ResourceHolder {
    public final Provider<EventStore> eventStoreProvider;

    public ResourceHolderImpl(Provider<EventStore> eventStoreProvider) {
        this.eventStoreProvider = eventStoreProvider;
    }
}
