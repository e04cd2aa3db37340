/*
 * RxJava mapping function that turns each upstream list into a model search on the presenter's
 * vehicle store facade, using the brand name, brand selection id and model input of the captured
 * request.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoadChartLambda implements Function {
    public final BrandsPresenter owner;
    public final BrandsPresenter.ModelData request;

    public LoadChartLambda(BrandsPresenter brandsPresenter, BrandsPresenter.ModelData modelData) {
        this.owner = brandsPresenter;
        this.request = modelData;
    }

    @Override
    public final Object apply(Object obj) {
        BrandsPresenter brandsPresenter = this.owner;
        BrandsPresenter.ModelData modelData = this.request;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(brandsPresenter, "this$0");
        // Returns the search stream itself, with each result converted by a ModelResultMapper
        // built from the same request.
        return brandsPresenter.vehiclesStoreFacade.searchModels(modelData.brandName, modelData.brandSelectionId, modelData.modelInput).map(new ModelResultMapper(modelData));
    }
}
