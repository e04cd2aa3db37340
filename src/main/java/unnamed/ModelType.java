package unnamed;

/** Names the model class a provider serves (SlopeDataModelType: PerformanceResultSlopeData). */
public interface ModelType<T> {
    Class<T> getModelClass();
}
