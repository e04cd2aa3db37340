/*
 * Runnable that hands a report settings model to a one-argument callback when run, so the delivery
 * can be posted to another thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

public final class OfflineSettingsDelivery implements Runnable {

    public final OneArgCallback callback;
    public final ReportSettingsModel settingsModel;

    public OfflineSettingsDelivery(OneArgCallback function1, ReportSettingsModel reportSettingsModel) {
        this.callback = function1;
        this.settingsModel = reportSettingsModel;
    }

    @Override
    public final void run() {
        OneArgCallback function1 = this.callback;
        ReportSettingsModel reportSettingsModel = this.settingsModel;

        // The null checks run only when the task runs, so a null value fails on the thread that
        // runs it.
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNullExpressionValue(reportSettingsModel, "offlineSettingsModel");
        function1.invoke(reportSettingsModel);
    }
}
