/*
 * Maps the optional last-download timestamp of a brand's models to a pair with that brand, so
 * later steps keep both; an empty timestamp passes through unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

/** Pairs a brand with when its models were last downloaded (empty when never). */
public final class ModelsTimestampMapper implements Function<Optional<Long>, Pair<VehicleBrandModel, Optional<Long>>> {
    public final VehicleModelsProvider owner;
    public final VehicleBrandModel brand;

    public ModelsTimestampMapper(VehicleModelsProvider owner, VehicleBrandModel brand) {
        this.owner = owner;
        this.brand = brand;
    }

    @Override
    public Pair<VehicleBrandModel, Optional<Long>> apply(Optional<Long> timestamp) {
        // The brand is fixed when the mapper is made; only the timestamp comes from upstream.
        return new Pair<>(brand, timestamp);
    }
}
