/*
 * Realm-style accessor pairs, one getter and one setter for each persisted field, through which a
 * settings model's six stored values are read and written. Bluetooth mode and language are kept as
 * int codes.
 */
package unnamed;

public interface SettingsRealmInterface {
        boolean realmGet$autoLogin();

        void realmSet$autoLogin(boolean arg);

        int realmGet$bluetoothMode();

        void realmSet$bluetoothMode(int arg);

        int realmGet$language();

        void realmSet$language(int arg);

        boolean realmGet$gpsEnabled();

        void realmSet$gpsEnabled(boolean arg);

        boolean realmGet$advancedFeaturesEnabled();

        void realmSet$advancedFeaturesEnabled(boolean arg);

        boolean realmGet$modificationsMadeManually();

        void realmSet$modificationsMadeManually(boolean arg);
}
