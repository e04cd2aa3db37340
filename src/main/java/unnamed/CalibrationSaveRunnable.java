package unnamed;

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
    viewModel.getDatabase().executeTransaction(new CalibrationSettingsUpdate(model, settingsId));
    viewModel.finishUpdate();
    viewModel.mainExecutor.execute(new CallbackInvoker(callback));
  }
}
