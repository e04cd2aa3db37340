/*
 * Saves calibration settings by reading the current model from the repository, updating it with
 * settingsId inside a Realm transaction, refreshing the repository, and then running the callback
 * on the UI scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public final class CalibrationSaveRunnable implements Runnable {
  public final Function0 callback;

  public final CalibrationSettingsRepository viewModel;

  public final int settingsId;

  public CalibrationSaveRunnable(CalibrationSettingsRepository viewModel, Function0 callback, int settingsId) {
    this.viewModel = viewModel;
    this.callback = callback;
    this.settingsId = settingsId;
  }

  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter(viewModel, "");
    Intrinsics.checkNotNullParameter(callback, "$callback");
    CalibrationSettingsModel model = viewModel.getCalibrationSettings();
    viewModel.getRealm().executeTransaction(new CalibrationSettingsUpdate(model, settingsId));
    viewModel.refreshSettings();
    // executeTransaction is synchronous, so the callback is queued only after the update has been
    // committed and the settings refreshed.
    viewModel.uiScheduler.scheduleDirect(new RunActionTaskB(callback));
  }
}
