/*
 * Realm-style accessor contract with a realmGet$ and realmSet$ pair for each of eight fields.
 * brandId and id are primitive int, while enginePowerKW and enginePowerPS are Integer and so can
 * be null.
 */
package unnamed;

public interface VehicleBrandRealmInterface {
    int realmGet$brandId();

    String realmGet$brandName();

    String realmGet$engineCode();

    Integer realmGet$enginePowerKW();

    Integer realmGet$enginePowerPS();

    String realmGet$fullName();

    int realmGet$id();

    String realmGet$rowId();

    void realmSet$brandId(int i);

    void realmSet$brandName(String str);

    void realmSet$engineCode(String str);

    void realmSet$enginePowerKW(Integer num);

    void realmSet$enginePowerPS(Integer num);

    void realmSet$fullName(String str);

    void realmSet$id(int i);

    void realmSet$rowId(String str);
}
