package unnamed;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

/** Hands the calibration settings as they now stand to the callback, on the thread that runs it. */
public final class SettingsSavedNotifier implements Runnable {
    public final OneArgCallback callback;
    public final CalibrationSettingsModel settingsModel;

    public SettingsSavedNotifier(OneArgCallback callback, CalibrationSettingsModel settingsModel) {
        this.callback = callback;
        this.settingsModel = settingsModel;
    }

    @Override
    public void run() {
        callback.invoke(settingsModel);
    }
}
