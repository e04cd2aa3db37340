package unnamed;

import io.realm.RealmList;

/**
 * Accessors of the stored fields of PendingMeasurementResultModel, as the mediator and proxy use them.
 */
public interface PendingMeasurementResultModelRealmProxyInterface {
    int realmGet$bufferSizeB();
    int realmGet$carMassKg();
    String realmGet$chartData();
    String realmGet$chartDataCrc();
    int realmGet$engineRpmAtMaxOutputPower();
    int realmGet$engineRpmAtMaxOutputTorque();
    int realmGet$engineRpmAtWheelMaxOutputPower();
    int realmGet$engineRpmAtWheelMaxOutputTorque();
    int realmGet$gearNo();
    float realmGet$gearRatio();
    String realmGet$id();
    float realmGet$maxOutputPowerHp();
    float realmGet$maxOutputTorqueNm();
    int realmGet$maxSpeedKmh();
    float realmGet$pressureHPa();
    i43<String> realmGet$rawDataChunks();
    i43<String> realmGet$rawDataChunksCrc();
    String realmGet$rawDataCrc();
    float realmGet$temperatureC();
    int realmGet$wheelAspectRatio();
    float realmGet$wheelMaxOutputPowerHp();
    float realmGet$wheelMaxOutputTorqueNm();
    float realmGet$wheelRimDiameterInches();
    int realmGet$wheelWidthMm();

    void realmSet$bufferSizeB(int value);
    void realmSet$carMassKg(int value);
    void realmSet$chartData(String value);
    void realmSet$chartDataCrc(String value);
    void realmSet$engineRpmAtMaxOutputPower(int value);
    void realmSet$engineRpmAtMaxOutputTorque(int value);
    void realmSet$engineRpmAtWheelMaxOutputPower(int value);
    void realmSet$engineRpmAtWheelMaxOutputTorque(int value);
    void realmSet$gearNo(int value);
    void realmSet$gearRatio(float value);
    void realmSet$id(String value);
    void realmSet$maxOutputPowerHp(float value);
    void realmSet$maxOutputTorqueNm(float value);
    void realmSet$maxSpeedKmh(int value);
    void realmSet$pressureHPa(float value);
    void realmSet$rawDataChunks(i43<String> value);
    void realmSet$rawDataChunksCrc(i43<String> value);
    void realmSet$rawDataCrc(String value);
    void realmSet$temperatureC(float value);
    void realmSet$wheelAspectRatio(int value);
    void realmSet$wheelMaxOutputPowerHp(float value);
    void realmSet$wheelMaxOutputTorqueNm(float value);
    void realmSet$wheelRimDiameterInches(float value);
    void realmSet$wheelWidthMm(int value);
}
