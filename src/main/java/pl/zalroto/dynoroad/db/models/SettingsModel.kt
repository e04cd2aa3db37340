/*
 * Keeps the user's settings in one Realm object: four on/off flags plus Int codes for Bluetooth
 * mode and language, with defaults in the companion object. Each property starts at its default,
 * and the init block then writes the constructor arguments through the setters. Every accessor
 * uses realmGet$/realmSet$ when the instance is a RealmObjectProxy and its backing field
 * otherwise, and the overrides fulfil SettingsRealmInterface through those properties.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.SettingsRealmInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList
import androidx.annotation.IntDef

/**
 * Left open because Realm builds its managed proxy by subclassing the model.
 */
open class SettingsModel(
    advancedFeaturesEnabled: Boolean = DEFAULT_ADVANCED_FEATURES_ENABLED,
    autoLogin: Boolean = DEFAULT_AUTO_LOGIN,
    bluetoothMode: Int = DEFAULT_BLUETOOTH_MODE,
    gpsEnabled: Boolean = DEFAULT_GPS_ENABLED,
    language: Int = DEFAULT_LANGUAGE,
    modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY
) : RealmObject(), SettingsRealmInterface {

    /**
     * The RealmObjectProxy check runs on each access, so the same class works both as a managed
     * object and as a detached one that keeps values in its field.
     */
    var advancedFeaturesEnabled: Boolean = DEFAULT_ADVANCED_FEATURES_ENABLED
        get() = if (this is RealmObjectProxy) `realmGet$advancedFeaturesEnabled`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$advancedFeaturesEnabled`(value) else field = value }
    var autoLogin: Boolean = DEFAULT_AUTO_LOGIN
        get() = if (this is RealmObjectProxy) `realmGet$autoLogin`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$autoLogin`(value) else field = value }

    /**
     * Meant to hold BM_SPP (0) or BM_BLE (1).
     */
    var bluetoothMode: Int = DEFAULT_BLUETOOTH_MODE
        get() = if (this is RealmObjectProxy) `realmGet$bluetoothMode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$bluetoothMode`(value) else field = value }
    var gpsEnabled: Boolean = DEFAULT_GPS_ENABLED
        get() = if (this is RealmObjectProxy) `realmGet$gpsEnabled`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$gpsEnabled`(value) else field = value }

    /**
     * Meant to hold one of the Language codes, L_ENGLISH (0) to L_GERMAN (5).
     */
    var language: Int = DEFAULT_LANGUAGE
        get() = if (this is RealmObjectProxy) `realmGet$language`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$language`(value) else field = value }
    var modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY
        get() = if (this is RealmObjectProxy) `realmGet$modificationsMadeManually`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$modificationsMadeManually`(value) else field = value }

    companion object {
        const val DEFAULT_ADVANCED_FEATURES_ENABLED = false
        const val DEFAULT_AUTO_LOGIN = true
        /**
         * Code 0 makes a default SettingsModel start in BM_SPP mode with L_ENGLISH.
         */
        @BluetoothMode
        const val DEFAULT_BLUETOOTH_MODE = 0
        const val DEFAULT_GPS_ENABLED = false
        @Language
        const val DEFAULT_LANGUAGE = 0
        const val DEFAULT_MODIFICATIONS_MADE_MANUALLY = false

        const val BM_SPP = 0
        const val BM_BLE = 1

        const val L_ENGLISH = 0
        const val L_POLISH = 1
        const val L_ITALIAN = 2
        const val L_SPANISH = 3
        const val L_FRENCH = 4
        const val L_GERMAN = 5
    }

    @IntDef(BM_SPP, BM_BLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class BluetoothMode

    @IntDef(L_ENGLISH, L_POLISH, L_ITALIAN, L_SPANISH, L_FRENCH, L_GERMAN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Language

    /**
     * Runs after all property initializers, so a property is first set to its default and then to
     * the matching argument; SettingsModel(language = L_POLISH) ends with language 1 and the rest
     * at defaults.
     */
    init {
        this.advancedFeaturesEnabled = advancedFeaturesEnabled
        this.autoLogin = autoLogin
        this.bluetoothMode = bluetoothMode
        this.gpsEnabled = gpsEnabled
        this.language = language
        this.modificationsMadeManually = modificationsMadeManually
    }

    override fun `realmGet$advancedFeaturesEnabled`(): Boolean = advancedFeaturesEnabled
    override fun `realmSet$advancedFeaturesEnabled`(value: Boolean) { advancedFeaturesEnabled = value }
    override fun `realmGet$autoLogin`(): Boolean = autoLogin
    override fun `realmSet$autoLogin`(value: Boolean) { autoLogin = value }
    override fun `realmGet$bluetoothMode`(): Int = bluetoothMode
    override fun `realmSet$bluetoothMode`(value: Int) { bluetoothMode = value }
    override fun `realmGet$gpsEnabled`(): Boolean = gpsEnabled
    override fun `realmSet$gpsEnabled`(value: Boolean) { gpsEnabled = value }
    override fun `realmGet$language`(): Int = language
    override fun `realmSet$language`(value: Int) { language = value }
    override fun `realmGet$modificationsMadeManually`(): Boolean = modificationsMadeManually
    override fun `realmSet$modificationsMadeManually`(value: Boolean) { modificationsMadeManually = value }
}
