package unnamed;

import kotlin.Pair;

/**
 * Stateless singleton that returns the second value of a Pair as ModelData.
 */
public final class ModelDataExtractor implements ThrowingFunction {
    public static final ModelDataExtractor INSTANCE = new ModelDataExtractor();

    @Override
    public final Object apply(Object obj) {
        return (BrandsPresenter.ModelData) ((Pair) obj).getSecond();
    }
}
