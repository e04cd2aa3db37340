package unnamed;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public final class CalibrationSaveTask implements Runnable {
    public final CalibrationSettingsRepository store;

    public final ra3 callback;

    public final int calibrationId;

    public CalibrationSaveTask(CalibrationSettingsRepository store, ra3 callback, int calibrationId) {
        this.store = store;
        this.callback = callback;
        this.calibrationId = calibrationId;
    }

    @Override
    public final void run() {
        CalibrationSettingsRepository store = this.store;
        ra3 callback = this.callback;
        int calibrationId = this.calibrationId;
        xb3.e(store, "");
        xb3.e(callback, "$callback");
        CalibrationSettingsModel settings = store.getCalibrationSettings();
        store.getRealm().h0(new CalibrationUpdateTransaction(settings, calibrationId));
        store.refreshSettings();
        store.uiScheduler.b(new CalibrationSavedNotifier(callback));
    }
}
