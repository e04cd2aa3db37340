/*
 * Saves edited report settings and then notifies the caller. run loads the current settings and
 * copies the edited model into them inside one Realm transaction. It then refreshes the
 * repository's settings, and only after that posts the callback to the UI scheduler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

public final class SaveReportSettingsTask implements Runnable {
    public final ReportSettingsRepository presenter;
    public final Function0 callback;
    public final ReportSettingsModel settingsModel;

    public SaveReportSettingsTask(ReportSettingsRepository presenter, Function0 callback, ReportSettingsModel settingsModel) {
        this.presenter = presenter;
        this.callback = callback;
        this.settingsModel = settingsModel;
    }

    @Override
    public final void run() {
        ReportSettingsRepository presenter = this.presenter;
        Function0 callback = this.callback;
        ReportSettingsModel settingsModel = this.settingsModel;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        final ReportSettingsModel model = presenter.getSettings();
        // executeTransaction runs the copy and commits before it returns, so updateSettings sees
        // the saved data.
        presenter.getRealm().executeTransaction(new SettingsLinesCopyTransaction(model, settingsModel));
        presenter.updateSettings();
        // The callback runs on mUiScheduler, not on the thread running this task.
        presenter.mUiScheduler.scheduleDirect(new FunctionRunnable(callback));
    }
}
