package unnamed;

import kotlin.jvm.functions.Function1;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;

/** The engines of a brand whose full name contains the input (see CatalogueSearchTask). */
public final class EngineSearchTask extends CatalogueSearchTask<VehicleEngineModel> {
    public EngineSearchTask(Integer brandId, VehicleBrandRepository repository, String brandName, String input, Function1 callback) {
        super(VehicleEngineModel.class, "fullName", brandId, repository, brandName, input, callback);
    }
}
