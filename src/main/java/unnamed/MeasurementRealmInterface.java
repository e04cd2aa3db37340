/*
 * Getter and setter pairs for the stored fields of a measurement record, named with the realmGet$
 * and realmSet$ prefixes. Units are part of the names (Kg, Hp, Nm, HPa, C, Kmh, Mm, Inches, B).
 * Each setter takes the same type its getter returns, so adding a field means adding both methods
 * with matching types.
 */
package unnamed;
import io.realm.RealmList;

public interface MeasurementRealmInterface {
    int realmGet$bufferSizeB();

    int realmGet$carMassKg();

    String realmGet$chartData();

    /**
     * Chart data and its CRC are kept as two separate strings.
     */
    String realmGet$chartDataCrc();

    /**
     * Engine and wheel figures are separate: max power and torque each exist as a plain and a
     * wheel value, and each of those four has its own RPM getter.
     */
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

    /**
     * Raw data is held as a list of string chunks, with a second string list in rawDataChunksCrc
     * and one string in rawDataCrc.
     */
    RealmList<String> realmGet$rawDataChunks();

    RealmList<String> realmGet$rawDataChunksCrc();

    String realmGet$rawDataCrc();

    float realmGet$temperatureC();

    int realmGet$wheelAspectRatio();

    float realmGet$wheelMaxOutputPowerHp();

    float realmGet$wheelMaxOutputTorqueNm();

    float realmGet$wheelRimDiameterInches();

    int realmGet$wheelWidthMm();

    void realmSet$bufferSizeB(int i);

    void realmSet$carMassKg(int i);

    void realmSet$chartData(String str);

    void realmSet$chartDataCrc(String str);

    void realmSet$engineRpmAtMaxOutputPower(int i);

    void realmSet$engineRpmAtMaxOutputTorque(int i);

    void realmSet$engineRpmAtWheelMaxOutputPower(int i);

    void realmSet$engineRpmAtWheelMaxOutputTorque(int i);

    void realmSet$gearNo(int i);

    void realmSet$gearRatio(float f);

    void realmSet$id(String str);

    void realmSet$maxOutputPowerHp(float f);

    void realmSet$maxOutputTorqueNm(float f);

    void realmSet$maxSpeedKmh(int i);

    void realmSet$pressureHPa(float f);

    void realmSet$rawDataChunks(RealmList<String> realmList);

    void realmSet$rawDataChunksCrc(RealmList<String> realmList);

    void realmSet$rawDataCrc(String str);

    void realmSet$temperatureC(float f);

    void realmSet$wheelAspectRatio(int i);

    void realmSet$wheelMaxOutputPowerHp(float f);

    void realmSet$wheelMaxOutputTorqueNm(float f);

    void realmSet$wheelRimDiameterInches(float f);

    void realmSet$wheelWidthMm(int i);
}
