/*
 * Declares a getter and a setter for each stored CarModel field, so the generated proxy can read
 * and write them; both blocks list the same eighteen fields in the same alphabetical order, and
 * adding a field means adding to both.
 */
package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of CarModel, as the mediator and proxy use them.
 */
public interface CarModelRealmProxyInterface {
    String realmGet$brandLogoUrl();
    String realmGet$brandName();
    String realmGet$engineName();
    Integer realmGet$gearNo();
    Float realmGet$gearRatio();
    /**
     * Primitive long, so unlike the boxed fields it can never be null.
     */
    long realmGet$lastMeasurementUpdatedTimestampS();
    Integer realmGet$massKg();
    String realmGet$modelName();
    String realmGet$name();
    String realmGet$registrationNumber();
    /**
     * The key CarStore matches on in its queries (equalTo on remoteId); as a primitive int it is
     * never null.
     */
    int realmGet$remoteId();
    Integer realmGet$transmission();
    Integer realmGet$vehicleBrandId();
    String realmGet$vin();
    Integer realmGet$wheelAspectRatio();
    /**
     * The stored diameter that canPerformMeasurement accepts in place of width, aspect ratio and
     * rim diameter together.
     */
    Float realmGet$wheelDiameterM();
    Float realmGet$wheelRimDiameterInches();
    Integer realmGet$wheelWidthMm();

    void realmSet$brandLogoUrl(String value);
    void realmSet$brandName(String value);
    void realmSet$engineName(String value);
    void realmSet$gearNo(Integer value);
    void realmSet$gearRatio(Float value);
    void realmSet$lastMeasurementUpdatedTimestampS(long value);
    void realmSet$massKg(Integer value);
    void realmSet$modelName(String value);
    void realmSet$name(String value);
    void realmSet$registrationNumber(String value);
    void realmSet$remoteId(int value);
    void realmSet$transmission(Integer value);
    void realmSet$vehicleBrandId(Integer value);
    void realmSet$vin(String value);
    void realmSet$wheelAspectRatio(Integer value);
    void realmSet$wheelDiameterM(Float value);
    void realmSet$wheelRimDiameterInches(Float value);
    void realmSet$wheelWidthMm(Integer value);
}
