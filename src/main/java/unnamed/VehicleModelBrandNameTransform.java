package unnamed;

import io.realm.DynamicRealm;

/**
 * Migration to schema 14: a model takes brandName from the brand with its brandId.
 */
public final class VehicleModelBrandNameTransform extends BrandNameTransform {
    public VehicleModelBrandNameTransform(DynamicRealm realm) {
        super(realm);
    }
}
