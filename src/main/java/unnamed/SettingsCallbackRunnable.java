package unnamed;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsCallbackRunnable implements Runnable {
    public final SettingsDataSource owner;
    public final int index;
    public final NoArgCallback callback;

    @Override
    public final void run() {
        SettingsDataSource owner = this.owner;
        int index = this.index;
        NoArgCallback callback = this.callback;
        SettingsModel model = owner.getSettings();
        owner.getRealm().executeTransaction(new SettingsIndexTransaction(model, index));
        owner.changeNotifier.notifyChange();
        // Read again rather than reusing model, so the save sees the state after the notification.
        SettingsModel savedModel = owner.getSettings();
        owner.getRealm().executeTransaction(new SettingsSaveTransaction(savedModel));
        // The callback is queued only after both transactions finish.
        owner.callbackExecutor.execute(new SettingsCallbackResult(callback, owner, index));
    }

    public SettingsCallbackRunnable(SettingsDataSource owner, int index, NoArgCallback callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }
}
