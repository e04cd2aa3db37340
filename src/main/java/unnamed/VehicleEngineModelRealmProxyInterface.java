package unnamed;

import io.realm.RealmList;

/**
 * Accessors of the stored fields of VehicleEngineModel, as the mediator and proxy use them.
 */
public interface VehicleEngineModelRealmProxyInterface {
    int realmGet$brandId();
    String realmGet$brandName();
    String realmGet$engineCode();
    Integer realmGet$enginePowerKW();
    Integer realmGet$enginePowerPS();
    String realmGet$fullName();
    int realmGet$id();
    String realmGet$rowId();

    void realmSet$brandId(int value);
    void realmSet$brandName(String value);
    void realmSet$engineCode(String value);
    void realmSet$enginePowerKW(Integer value);
    void realmSet$enginePowerPS(Integer value);
    void realmSet$fullName(String value);
    void realmSet$id(int value);
    void realmSet$rowId(String value);
}
