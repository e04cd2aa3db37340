package unnamed;

import kotlin.jvm.functions.Function1;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;

/** The models of a brand whose name contains the input (see CatalogueSearchTask). */
public final class ModelSearchTask extends CatalogueSearchTask<VehicleModelModel> {
    public ModelSearchTask(Integer brandId, VehicleBrandRepository repository, String brandName, String input, Function1 callback) {
        super(VehicleModelModel.class, "name", brandId, repository, brandName, input, callback);
    }
}
