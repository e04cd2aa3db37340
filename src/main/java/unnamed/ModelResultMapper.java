package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import java.util.List;

/**
 * Pairs the models found in the store with the query they answer (the models twin of ListWrapperMapper).
 */
public final class ModelResultMapper implements Function {
    public final BrandsPresenter.ModelData modelData;

    public ModelResultMapper(BrandsPresenter.ModelData modelData) {
        this.modelData = modelData;
    }

    @Override
    public final Object apply(Object value) {
        return new Pair<>((List) value, this.modelData);
    }
}
