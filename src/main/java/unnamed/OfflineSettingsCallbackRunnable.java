/*
 * Runnable that delivers the ResultSettingsModel captured at construction to a Kotlin one-argument
 * callback when it runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class OfflineSettingsCallbackRunnable implements Runnable {
    public final Function1 offlineSettingsModel;
    public final ResultSettingsModel localResultSettingsModelVar;

    public OfflineSettingsCallbackRunnable(Function1 callback, ResultSettingsModel resultSettingsModel) {
        this.offlineSettingsModel = callback;
        this.localResultSettingsModelVar = resultSettingsModel;
    }

    @Override
    public final void run() {
        Function1 callback = this.offlineSettingsModel;
        ResultSettingsModel resultSettingsModel = this.localResultSettingsModelVar;
        // Both fields are null-checked before the call, so a null callback or model throws instead
        // of reaching the callback. The model's check names it offlineSettingsModel, even though
        // the field with that name holds the callback.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullExpressionValue(resultSettingsModel, "offlineSettingsModel");
        callback.invoke(resultSettingsModel);
    }
}
