package unnamed;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class ModelLoadRunnable2 implements Runnable {
    public final SettingsStore owner;
    public final Function0 callback;
    public final boolean forceRefresh;

    @Override
    public final void run() {
        SettingsStore owner = this.owner;
        Function0 callback = this.callback;
        boolean forceRefresh = this.forceRefresh;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        SettingsModel settings = owner.getSettings();
        owner.getRealm().executeTransaction(new ForcedRefreshMarker(settings, forceRefresh));
        owner.store.close();
        // Settings are fetched again after the store is closed instead of reusing the earlier
        // object.
        SettingsModel reloadedSettings = owner.getSettings();
        owner.getRealm().executeTransaction(new ManualModificationMarker(reloadedSettings));
        // The callback is posted through the dispatcher, not invoked directly here.
        owner.dispatcher.post(new NotifyCallbackRunnable(callback));
    }

    public ModelLoadRunnable2(SettingsStore owner, Function0 callback, boolean forceRefresh) {
        this.owner = owner;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }
}
