/*
 * Function that combines a measurement settings model from the stream with the result models and
 * result settings captured at construction, returning a MeasurementsContext.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class SettingsFetchRequest implements ThrowingFunction {

    @Override
    public final Object apply(Object it) {
        final List resultModels = resultModels$inlined;
        final ResultSettingsModel resultSettings = resultSettings$inlined;
        final MeasurementSettingsModel model = (MeasurementSettingsModel) it;
        // All three values are null-checked. Any null throws before the context is built, so a
        // null captured list fails on every call.
        Intrinsics.checkNotNullExpressionValue(resultModels, "resultModels");
        Intrinsics.checkNotNullExpressionValue(model, "measurementSettingsModel");
        Intrinsics.checkNotNullExpressionValue(resultSettings, "resultSettingsModel");
        // The same captured list and result settings are reused for every emitted settings model.
        return new MeasurementsViewModel.MeasurementsContext(resultModels, model, resultSettings);
    }

    public final List resultModels$inlined;

    public final ResultSettingsModel resultSettings$inlined;

    public SettingsFetchRequest(final List list, final ResultSettingsModel resultSettingsModel) {
        resultModels$inlined = list;
        resultSettings$inlined = resultSettingsModel;
    }
}
