package pl.zalroto.dynoroad.db.models

import androidx.annotation.IntDef
import unnamed.RealmUtils

open class SettingsModel(
    advancedFeaturesEnabled: Boolean = DEFAULT_ADVANCED_FEATURES_ENABLED,
    autoLogin: Boolean = DEFAULT_AUTO_LOGIN,
    bluetoothMode: Int = DEFAULT_BLUETOOTH_MODE,
    gpsEnabled: Boolean = DEFAULT_GPS_ENABLED,
    language: Int = DEFAULT_LANGUAGE,
    modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY
) : RealmUtils() {

    var advancedFeaturesEnabled: Boolean = DEFAULT_ADVANCED_FEATURES_ENABLED
    var autoLogin: Boolean = DEFAULT_AUTO_LOGIN

    var bluetoothMode: Int = DEFAULT_BLUETOOTH_MODE
    var gpsEnabled: Boolean = DEFAULT_GPS_ENABLED

    var language: Int = DEFAULT_LANGUAGE
    var modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY

    companion object {
        const val DEFAULT_ADVANCED_FEATURES_ENABLED = false
        const val DEFAULT_AUTO_LOGIN = true
        /**
         * 0 is BM_SPP.
         */
        @BluetoothMode
        const val DEFAULT_BLUETOOTH_MODE = 0
        const val DEFAULT_GPS_ENABLED = false
        /**
         * 0 is L_ENGLISH.
         */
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

    /**
     * SOURCE retention means only lint checks these values, so any Int can still be assigned at
     * runtime.
     */
    @IntDef(BM_SPP, BM_BLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class BluetoothMode

    @IntDef(L_ENGLISH, L_POLISH, L_ITALIAN, L_SPANISH, L_FRENCH, L_GERMAN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Language

    /**
     * Runs after the property initializers above, so the constructor values overwrite the
     * defaults. If this block moved above the properties, the defaults would win.
     */
    init {
        this.advancedFeaturesEnabled = advancedFeaturesEnabled
        this.autoLogin = autoLogin
        this.bluetoothMode = bluetoothMode
        this.gpsEnabled = gpsEnabled
        this.language = language
        this.modificationsMadeManually = modificationsMadeManually
    }
}
