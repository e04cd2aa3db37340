package unnamed;

public final class ItemReplayTask implements Action
{
    public final ServiceDependencies owner;

    @Override
    public Object execute()
    {
        final ServiceDependencies self = this.owner;
        final Iterable<EventBatch> eventBatches = self.store.loadItems();

        for (final EventBatch eventBatch : eventBatches)
        {
            self.cache.replay(eventBatch, 1);
        }
        return null;
    }

    public ItemReplayTask(ServiceDependencies dependencies)
    {
        owner = dependencies;
    }
}
