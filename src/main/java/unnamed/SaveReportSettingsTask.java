package unnamed;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

/**
 * Copies the given settings into the loaded model in one transaction, closes the realm, then posts
 * the callback to uiScheduler.
 */
public final class SaveReportSettingsTask implements Runnable {
    public final ReportSettingsRepository presenter;
    public final Task2 callback;
    public final ReportSettingsModel settingsModel;

    public SaveReportSettingsTask(ReportSettingsRepository presenter, Task2 callback, ReportSettingsModel settingsModel) {
        this.presenter = presenter;
        this.callback = callback;
        this.settingsModel = settingsModel;
    }

    @Override
    public final void run() {
        ReportSettingsRepository presenter = this.presenter;
        Task2 callback = this.callback;
        ReportSettingsModel settingsModel = this.settingsModel;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        final ReportSettingsModel model = presenter.loadSettings();
        presenter.getRealmProvider().executeTransaction(new SettingsLinesCopyTransaction(model, settingsModel));
        // If executeTransaction throws, the realm is not closed here and the callback is never
        // posted.
        presenter.closeRealm();
        presenter.uiScheduler.post(new ReportSettingsSavedRunnable(callback));
    }
}
