package unnamed;

import java.util.List;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Pairs each loaded settings model with the result list captured at construction. Either value
 * being null fails here with an exception.
 */
public final class SettingsResultsMapper implements Function {
    public final List resultModels;

    @Override
    public final Object apply(Object o) {
        List resultModels = this.resultModels;
        MeasurementSettingsModel measurementSettingsModel = (MeasurementSettingsModel) o;
        Intrinsics.checkNotNullExpressionValue(measurementSettingsModel, "measurementSettingsModel");
        Intrinsics.checkNotNullExpressionValue(resultModels, "resultModels");
        return new PerformancesState.PerformancesContext(measurementSettingsModel, resultModels);
    }

    public SettingsResultsMapper(List list) {
        // Stores the list as given; later changes to it show in each new context.
        this.resultModels = list;
    }
}
