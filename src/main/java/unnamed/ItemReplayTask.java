/*
 * Action that loads the active transport contexts from the store and passes each one to the
 * scheduler held in cache, returning null because it has no result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public final class ItemReplayTask implements ExecutionHelper.Action
{
    public final ServiceDependencies owner;

    @Override
    public Object execute()
    {
        final ServiceDependencies self = this.owner;
        final Iterable<TransportContext> eventBatches = self.store.loadActiveContexts();

        for (final TransportContext eventBatch : eventBatches)
        {
            // Every context is scheduled with the same second argument, 1.
            self.cache.schedule(eventBatch, 1);
        }
        return null;
    }

    public ItemReplayTask(ServiceDependencies dependencies)
    {
        owner = dependencies;
    }
}
