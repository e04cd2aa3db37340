package unnamed;

/**
 * The settings store's refresh, queued by SettingsRefreshTask on the store's executor: makes sure the
 * settings row stands (written with the defaults when there is none), as the store's Initializer does.
 */
public final class RefreshWork implements Runnable {
    public final SettingsStoreHolder store;

    public RefreshWork(SettingsStoreHolder store) {
        this.store = store;
    }

    @Override
    public final void run() {
        store.findOrCreate();
    }
}
