package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Captures a list of result models and turns every emitted measurement settings model into a
 * PerformancesContext that pairs it with that list.
 */
public final class SettingsResultsMapper implements Function {
    public final List resultModels;

    @Override
    public final Object apply(Object o) {
        List resultModels = this.resultModels;
        MeasurementSettingsModel measurementSettingsModel = (MeasurementSettingsModel) o;
        // Both checks throw before the context is built if either the settings or the captured
        // list is null.
        Intrinsics.checkNotNullExpressionValue(measurementSettingsModel, "measurementSettingsModel");
        Intrinsics.checkNotNullExpressionValue(resultModels, "resultModels");
        // Every context made by one mapper shares the same list reference.
        return new PerformancesViewModel.PerformancesContext(measurementSettingsModel, resultModels);
    }

    public SettingsResultsMapper(List list) {
        this.resultModels = list;
    }
}
