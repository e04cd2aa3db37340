/*
 * Runnable that applies a ResultsOrderUpdate built from the report id to the current report
 * settings, then notifies the caller on the UI scheduler. The settings are loaded first and
 * changed inside a Realm transaction. updateSettings runs next, so the callback is scheduled only
 * after both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

public final class ReportSettingsTask implements Runnable {
    public final ReportSettingsRepository owner;
    public final Function0 callback;
    public final int reportId;

    public ReportSettingsTask(ReportSettingsRepository reportSettingsRepository, Function0 function0, int i) {
        this.owner = reportSettingsRepository;
        this.callback = function0;
        this.reportId = i;
    }

    @Override
    public final void run() {
        ReportSettingsRepository reportSettingsRepository = this.owner;
        Function0 function0 = this.callback;
        int i = this.reportId;
        Intrinsics.checkNotNullParameter(reportSettingsRepository, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$callback");
        ReportSettingsModel reportSettings = reportSettingsRepository.getSettings();
        // If the transaction throws, run stops here, and neither updateSettings nor the callback
        // runs.
        reportSettingsRepository.getRealm().executeTransaction(new ResultsOrderUpdate(reportSettings, i));
        reportSettingsRepository.updateSettings();
        reportSettingsRepository.mUiScheduler.scheduleDirect(new FunctionRunnable(function0));
    }
}
