/*
 * Reads the repository's current calibration settings and passes them, with the calibration id, to
 * the Realm's h0 call as a CalibrationUpdateTransaction. It then refreshes the repository's
 * settings and schedules the callback on the repository's UI scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public final class CalibrationSaveTask implements Runnable {
    public final CalibrationSettingsRepository store;

    public final Function0 callback;

    public final int calibrationId;

    public CalibrationSaveTask(CalibrationSettingsRepository store, Function0 callback, int calibrationId) {
        this.store = store;
        this.callback = callback;
        this.calibrationId = calibrationId;
    }

    @Override
    public final void run() {
        CalibrationSettingsRepository store = this.store;
        Function0 callback = this.callback;
        int calibrationId = this.calibrationId;
        // Both checks throw if the captured repository or callback is null, before any Realm work
        // starts.
        Intrinsics.checkNotNullParameter(store, "");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        CalibrationSettingsModel settings = store.getCalibrationSettings();
        store.getRealm().h0(new CalibrationUpdateTransaction(settings, calibrationId));
        // The refresh has returned before the callback is handed to the UI scheduler.
        store.refreshSettings();
        store.uiScheduler.scheduleDirect(new RunActionTaskB(callback));
    }
}
