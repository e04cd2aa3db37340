package unnamed;

import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeData;

public final class SlopeDataModelType implements ModelType<PerformanceResultSlopeData> {
    public static final SlopeDataModelType INSTANCE = new SlopeDataModelType();

    @Override
    public Class<PerformanceResultSlopeData> getModelClass() {
        // Ties this model type to the stored slope data class.
        return PerformanceResultSlopeData.class;
    }
}
