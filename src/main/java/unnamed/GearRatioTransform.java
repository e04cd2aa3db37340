package unnamed;

import io.realm.DynamicRealm;

/**
 * Migration to schema 65: a result takes gearRatio from its car's gearRatio.
 */
public final class GearRatioTransform extends CarValueTransform {
    public GearRatioTransform(DynamicRealm realm) {
        super(realm, "gearRatio", "gearRatio");
    }
}
