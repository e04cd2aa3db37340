/*
 * Maps each VehiclesModelsModel to a Triple of the captured optional's value, the model and the
 * captured model data, so all three travel downstream together.
 */
package unnamed;

import java.util.Optional;
import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class VehicleModelMapper implements ThrowingFunction {
    public final Optional optionalBrandModel;
    public final BrandsPresenter.ModelData modelData;

    public VehicleModelMapper(Optional optionalBrandModel, BrandsPresenter.ModelData modelData) {
        this.optionalBrandModel = optionalBrandModel;
        this.modelData = modelData;
    }

    @Override
    public final Object apply(Object obj) {
        Optional optionalBrandModel = this.optionalBrandModel;
        BrandsPresenter.ModelData modelData = this.modelData;
        VehiclesModelsModel model = (VehiclesModelsModel) obj;
        Intrinsics.checkNotNullParameter(optionalBrandModel, "$optionalBrandModel");
        Intrinsics.checkNotNullParameter(modelData, "$modelData");
        // optionalBrandModel.get() throws NoSuchElementException when the optional is empty, so
        // the mapping fails for an absent brand model.
        return new Triple<>(optionalBrandModel.get(), model, modelData);
    }
}
