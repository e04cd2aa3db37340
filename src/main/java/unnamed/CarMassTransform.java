package unnamed;

import io.realm.DynamicRealm;

/**
 * Migration to schema 38: a result takes carMassKg from its car's massKg.
 */
public final class CarMassTransform extends CarValueTransform {
    public CarMassTransform(DynamicRealm realm) {
        super(realm, "carMassKg", "massKg");
    }
}
