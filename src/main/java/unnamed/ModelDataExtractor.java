package unnamed;

/**
 * Stateless singleton that returns field j of an n83 as ModelData.
 */
public final class ModelDataExtractor implements ThrowingFunction {
    public static final ModelDataExtractor INSTANCE = new ModelDataExtractor();

    @Override
    public final Object apply(Object obj) {
        return (VehicleSelectionViewModel.ModelData) ((n83) obj).j;
    }
}
