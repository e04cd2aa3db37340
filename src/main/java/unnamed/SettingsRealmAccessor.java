/*
 * Getter and setter pairs for eight settings fields, four int values and four boolean flags. Each
 * field is read through a realmGet$ method and written through a realmSet$ method of the matching
 * type.
 */
package unnamed;

public interface SettingsRealmAccessor {
   int realmGet$engineSpeedStartingPoint();

   boolean realmGet$modificationsMadeManually();

   boolean realmGet$confirmVehicleDataOverwrite();

   boolean realmGet$confirmMeasurementRepetition();

   boolean realmGet$confirmMeasurementAbort();

   int realmGet$speedUnits();

   int realmGet$minimalAccelerationTime();

   int realmGet$minimalDecelerationTime();

   void realmSet$engineSpeedStartingPoint(int value);

   void realmSet$modificationsMadeManually(boolean value);

   void realmSet$confirmVehicleDataOverwrite(boolean value);

   void realmSet$confirmMeasurementRepetition(boolean value);

   void realmSet$confirmMeasurementAbort(boolean value);

   void realmSet$speedUnits(int value);

   void realmSet$minimalAccelerationTime(int value);

   void realmSet$minimalDecelerationTime(int value);
}
