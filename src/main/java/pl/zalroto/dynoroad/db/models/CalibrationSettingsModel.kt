/*
 * Holds the calibration settings as one Realm-persistable object with five fields. Each field is
 * read and written through an accessor that calls the matching realmGet$/realmSet$ method when the
 * instance is a RealmObjectProxy, and uses its own backing field otherwise. The init block copies
 * in the constructor arguments, whose defaults come from the companion object, so a plain
 * CalibrationSettingsModel() holds gear 4, countdown 1, duration 5, engine speed 3000 and false.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.CalibrationSettingsModelInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class CalibrationSettingsModel(
        calibrationDuration: Int = DEFAULT_CALIBRATION_DURATION_INITIAL_VALUE,
        countdownTime: Int = DEFAULT_COUNTDOWN_TIME_INITIAL_VALUE,
        defaultGear: Int = DEFAULT_GEAR_INITIAL_VALUE,
        engineSpeedStartingPoint: Int = DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE,
        modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY
) : RealmObject(), CalibrationSettingsModelInterface {

    /**
     * These = 0 initializers run before the init block because they appear above it in the class
     * body; moving init higher would let these zeros overwrite the constructor values.
     */
    var defaultGear: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$defaultGear`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$defaultGear`(value) else field = value }
    var countdownTime: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$countdownTime`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$countdownTime`(value) else field = value }
    var calibrationDuration: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$calibrationDuration`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$calibrationDuration`(value) else field = value }
    var engineSpeedStartingPoint: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$engineSpeedStartingPoint`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$engineSpeedStartingPoint`(value) else field = value }
    var modificationsMadeManually: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$modificationsMadeManually`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$modificationsMadeManually`(value) else field = value }

    init {
        // Assigns through the property setters rather than the fields, so the same proxy check
        // decides where each value lands.
        this.defaultGear = defaultGear
        this.countdownTime = countdownTime
        this.calibrationDuration = calibrationDuration
        this.engineSpeedStartingPoint = engineSpeedStartingPoint
        this.modificationsMadeManually = modificationsMadeManually
    }

    /**
     * Constant values the constructor takes as its defaults, readable without an instance; the
     * gear default of 4 lies below MAX_GEAR_VALUE of 6.
     */
    companion object {
        const val DEFAULT_COUNTDOWN_TIME_INITIAL_VALUE = 1
        const val DEFAULT_CALIBRATION_DURATION_INITIAL_VALUE = 5
        const val DEFAULT_GEAR_INITIAL_VALUE = 4
        const val DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE = 3000
        const val DEFAULT_MODIFICATIONS_MADE_MANUALLY = false
        const val MAX_GEAR_VALUE = 6
    }

    /**
     * These interface methods go back to the properties, and on a plain instance the property
     * getters read the backing field, so realmGet$defaultGear on
     * CalibrationSettingsModel(defaultGear = 2) returns 2.
     */
    override fun `realmGet$defaultGear`(): Int = defaultGear
    override fun `realmSet$defaultGear`(value: Int) { defaultGear = value }
    override fun `realmGet$countdownTime`(): Int = countdownTime
    override fun `realmSet$countdownTime`(value: Int) { countdownTime = value }
    override fun `realmGet$calibrationDuration`(): Int = calibrationDuration
    override fun `realmSet$calibrationDuration`(value: Int) { calibrationDuration = value }
    override fun `realmGet$engineSpeedStartingPoint`(): Int = engineSpeedStartingPoint
    override fun `realmSet$engineSpeedStartingPoint`(value: Int) { engineSpeedStartingPoint = value }
    override fun `realmGet$modificationsMadeManually`(): Boolean = modificationsMadeManually
    override fun `realmSet$modificationsMadeManually`(value: Boolean) { modificationsMadeManually = value }
}
