package unnamed;

/**
 * Accessors of the stored fields of VehicleModelModel, as the mediator and proxy use them.
 */
public interface VehicleModelModelRealmProxyInterface {
    int realmGet$brandId();
    String realmGet$brandName();
    int realmGet$id();
    String realmGet$name();

    void realmSet$brandId(int value);
    void realmSet$brandName(String value);
    void realmSet$id(int value);
    void realmSet$name(String value);
}
