package unnamed;

public final class IndexedSubscriber implements ObservableSource {
    public final ResultSettingsStoreFacade owner;
    public final int index;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ResultSettingsStore store = this.owner.store;
        final int index = this.index;
        // The index goes both to this callback and to the fetch task.
        IntegerEmitTask callback = new IntegerEmitTask(emitter, index);
        // The guard runs before scheduling; a failure throws on the subscribing thread and nothing
        // is queued.
        store.accessGuard.check();
        store.dbScheduler.schedule(new ResultSettingsFetchTask(store, callback, index));
    }

    public IndexedSubscriber(ResultSettingsStoreFacade owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
