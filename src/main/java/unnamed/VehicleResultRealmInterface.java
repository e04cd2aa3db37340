/*
 * Realm-style accessor pairs for a stored measurement result, one getter and one setter for each
 * persisted field. The fields cover the result's identity and update time, car and wheel
 * parameters, the computed engine and wheel peaks with the engine speed at each, ambient pressure
 * and temperature, and links to raw and chart data. Units appear as suffixes of the names.
 */
package unnamed;

import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.RawData;

public interface VehicleResultRealmInterface {
    int realmGet$remoteId();

    void realmSet$remoteId(int arg);

    long realmGet$updatedTimestampS();

    void realmSet$updatedTimestampS(long arg);

    /**
     * Car and wheel parameters use boxed Integer or Float, so each can be null when no value was
     * stored. The computed figures below use primitives and cannot be null.
     */
    Integer realmGet$carRemoteId();

    void realmSet$carRemoteId(Integer arg);

    Integer realmGet$carMassKg();

    void realmSet$carMassKg(Integer arg);

    String realmGet$name();

    void realmSet$name(String arg);

    Integer realmGet$maxSpeedKmh();

    void realmSet$maxSpeedKmh(Integer arg);

    Integer realmGet$transmission();

    void realmSet$transmission(Integer arg);

    Integer realmGet$wheelAspectRatio();

    void realmSet$wheelAspectRatio(Integer arg);

    Integer realmGet$wheelWidthMm();

    void realmSet$wheelWidthMm(Integer arg);

    Float realmGet$wheelRimDiameterInches();

    void realmSet$wheelRimDiameterInches(Float arg);

    Float realmGet$gearRatio();

    void realmSet$gearRatio(Float arg);

    Integer realmGet$normalization();

    void realmSet$normalization(Integer arg);

    float realmGet$maxOutputPowerHp();

    void realmSet$maxOutputPowerHp(float arg);

    int realmGet$engineRpmAtMaxOutputPower();

    void realmSet$engineRpmAtMaxOutputPower(int arg);

    float realmGet$pressureHPa();

    void realmSet$pressureHPa(float arg);

    float realmGet$temperatureC();

    void realmSet$temperatureC(float arg);

    float realmGet$maxOutputTorqueNm();

    void realmSet$maxOutputTorqueNm(float arg);

    int realmGet$engineRpmAtMaxOutputTorque();

    void realmSet$engineRpmAtMaxOutputTorque(int arg);

    float realmGet$wheelMaxOutputPowerHp();

    void realmSet$wheelMaxOutputPowerHp(float arg);

    float realmGet$wheelMaxOutputTorqueNm();

    void realmSet$wheelMaxOutputTorqueNm(float arg);

    int realmGet$engineRpmAtWheelMaxOutputPower();

    void realmSet$engineRpmAtWheelMaxOutputPower(int arg);

    int realmGet$engineRpmAtWheelMaxOutputTorque();

    void realmSet$engineRpmAtWheelMaxOutputTorque(int arg);

    /**
     * Raw and chart data are held as whole objects of their own model types rather than as scalar
     * values.
     */
    RawData realmGet$rawData();

    void realmSet$rawData(RawData arg);

    ChartData realmGet$chartData();

    void realmSet$chartData(ChartData arg);
}
