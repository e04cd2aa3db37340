/*
 * Passes a stored measurement settings model to a callback as a Runnable, so it can be posted for
 * later. Each run null-checks both captured values, throwing before the callback is invoked, then
 * calls the callback once with the model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MeasurementSettingsRunnable implements Runnable {
    public final OneArgCallback callback;
    public final MeasurementSettingsModel settingsModel;

    public MeasurementSettingsRunnable(OneArgCallback callback, MeasurementSettingsModel settingsModel) {
        this.callback = callback;
        this.settingsModel = settingsModel;
    }

    @Override
    public final void run() {
        OneArgCallback callback = this.callback;
        MeasurementSettingsModel settingsModel = this.settingsModel;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullExpressionValue(settingsModel, "offlineSettingsModel");
            callback.invoke(settingsModel);
    }
}
