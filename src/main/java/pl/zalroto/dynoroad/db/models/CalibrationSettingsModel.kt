package pl.zalroto.dynoroad.db.models

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Realm needs
 * to create instances. The class stays open so Realm can subclass it.
 */
open class CalibrationSettingsModel(
        calibrationDuration: Int = DEFAULT_CALIBRATION_DURATION_INITIAL_VALUE,
        countdownTime: Int = DEFAULT_COUNTDOWN_TIME_INITIAL_VALUE,
        defaultGear: Int = DEFAULT_GEAR_INITIAL_VALUE,
        engineSpeedStartingPoint: Int = DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE,
        modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY
) : RealmObject() {

    var defaultGear: Int = 0
    var countdownTime: Int = 0
    var calibrationDuration = 0
    var engineSpeedStartingPoint = 0
    var modificationsMadeManually = false

    init {
        this.defaultGear = defaultGear
        this.countdownTime = countdownTime
        this.calibrationDuration = calibrationDuration
        this.engineSpeedStartingPoint = engineSpeedStartingPoint
        this.modificationsMadeManually = modificationsMadeManually
    }

    companion object {
        const val DEFAULT_COUNTDOWN_TIME_INITIAL_VALUE = 1
        const val DEFAULT_CALIBRATION_DURATION_INITIAL_VALUE = 5
        const val DEFAULT_GEAR_INITIAL_VALUE = 4
        const val DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE = 3000
        const val DEFAULT_MODIFICATIONS_MADE_MANUALLY = false
        /**
         * The default gear of 4 stays within this bound.
         */
        const val MAX_GEAR_VALUE = 6
    }
}
