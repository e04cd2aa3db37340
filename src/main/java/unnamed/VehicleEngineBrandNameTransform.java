package unnamed;

import io.realm.DynamicRealm;

/**
 * Migration to schema 13: an engine takes brandName from the brand with its brandId.
 */
public final class VehicleEngineBrandNameTransform extends BrandNameTransform {
    public VehicleEngineBrandNameTransform(DynamicRealm realm) {
        super(realm);
    }
}
