package unnamed;

import pl.zalroto.dynoroad.db.models.SettingsModel;

/**
 * Hands the stored settings (an unmanaged copy) to the callback (SettingsSaveTask2's last step).
 */
public final class SettingsCallbackTask implements Runnable {
    public final OneArgCallback callback;
    public final SettingsModel settings;

    public SettingsCallbackTask(OneArgCallback callback, SettingsModel settings) {
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public void run() {
        callback.invoke(settings);
    }
}
