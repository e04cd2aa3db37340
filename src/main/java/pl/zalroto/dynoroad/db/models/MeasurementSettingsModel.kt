package pl.zalroto.dynoroad.db.models

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import kotlin.annotation.AnnotationRetention
import unnamed.SettingsRealmAccessor

/**
 * Every public getter and setter goes through the realmGet$/realmSet$ pair, so an overriding
 * subclass sees every read and write; only those overrides touch the private fields directly.
 */
open class MeasurementSettingsModel(
    confirmMeasurementAbort: Boolean = DEFAULT_CONFIRM_MEASUREMENT_ABORT,
    confirmMeasurementRepetition: Boolean = DEFAULT_CONFIRM_MEASUREMENT_REPETITION,
    confirmVehicleDataOverwrite: Boolean = DEFAULT_CONFIRM_VEHICLE_DATA_OVERWRITE,
    engineSpeedStartingPoint: Int = DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE,
    minimalAccelerationTime: Int = DEFAULT_MINIMAL_ACCELERATION_TIME_INITIAL_VALUE,
    minimalDecelerationTime: Int = DEFAULT_MINIMAL_DECELERATION_TIME_INITIAL_VALUE,
    modificationsMadeManually: Boolean = DEFAULT_MODIFICATIONS_MADE_MANUALLY, @SpeedUnits speedUnits: Int = DEFAULT_SPEED_UNITS
) : RealmObject(), SettingsRealmAccessor {

    /**
     * These constants, not the field initializers below, are the real starting values. For
     * example, a no-argument instance has both confirmations on, a starting point of 1500, minimal
     * times of 10 and SU_KMH (1).
     */
    companion object {
        const val DEFAULT_CONFIRM_MEASUREMENT_ABORT = true
        const val DEFAULT_CONFIRM_MEASUREMENT_REPETITION = true
        const val DEFAULT_CONFIRM_VEHICLE_DATA_OVERWRITE = true
        const val DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE = 1500
        const val DEFAULT_MINIMAL_ACCELERATION_TIME_INITIAL_VALUE = 10
        const val DEFAULT_MINIMAL_DECELERATION_TIME_INITIAL_VALUE = 10
        const val DEFAULT_MODIFICATIONS_MADE_MANUALLY = false
        /**
         * SU_KMH is declared further down, but a const reference to it resolves at compile time,
         * so the order here does not matter.
         */
        @SpeedUnits
        const val DEFAULT_SPEED_UNITS = MeasurementSettingsModel.SU_KMH

        /**
         * US
         */
        const val SU_MPH = 0
        /**
         * World
         */
        const val SU_KMH = 1
    }

    /**
     * Is the measurement abort button press confirmation enabled ?
     */
    private var confirmMeasurementAbort = false
    /**
     * Is the measurement repetition button press confirmation enabled ?
     */
    private var confirmMeasurementRepetition = false
    /**
     * Is the vehicle data overwrite button press confirmation enabled ?
     */
    private var confirmVehicleDataOverwrite = false
    /**
     * The corresponding engine speed value set by default on the starting speed seek bar
     * in the settings.

     * The value attained after the user defines this speed value in the `measurement settings`
     * fragment, using the seek bar it's described in.
     */
    private var engineSpeedStartingPoint = 0
    /**
     * The corresponding acceleration time value set by default on the minimal acceleration time seek bar
     * in the settings.

     * The value attained after the user defines this acceleration time value in the `measurement settings`
     * fragment, using the seek bar it's described in.
     */
    private var minimalAccelerationTime = 0
    /**
     * The corresponding deceleration time value set by default on the minimal deceleration time seek bar
     * in the settings.

     * The value attained after the user defines this deceleration time value in the `measurement settings`
     * fragment, using the seek bar it's described in.
     */
    private var minimalDecelerationTime = 0
    /**
     * Has the user performed any modifications in the measurement settings before proceeding to the vehicle
     * settings fragment ?
     */
    private var modificationsMadeManually = false
    /**
     * The speed unit used in the application: [SU_KMH] for kilometres per hour,
     * [SU_MPH] for miles per hour.
     */
    @SpeedUnits
    private var speedUnits = 0

    /**
     * Property initializers and this block run in declaration order, so the fields above are first
     * set to false/0 and then overwritten here. Moving the fields below this block would let their
     * initializers wipe the constructor values.
     */
    init {
        // The context is injected before any realmSet$ call, so an overriding setter can rely on
        // it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Inside init the bare names are the constructor parameters, not the fields. Writing
        // through the realmSet$ methods means a subclass overriding them also receives the initial
        // values.
        `realmSet$confirmMeasurementAbort`(confirmMeasurementAbort)
        `realmSet$confirmMeasurementRepetition`(confirmMeasurementRepetition)
        `realmSet$confirmVehicleDataOverwrite`(confirmVehicleDataOverwrite)
        `realmSet$engineSpeedStartingPoint`(engineSpeedStartingPoint)
        `realmSet$minimalAccelerationTime`(minimalAccelerationTime)
        `realmSet$minimalDecelerationTime`(minimalDecelerationTime)
        `realmSet$modificationsMadeManually`(modificationsMadeManually)
        `realmSet$speedUnits`(speedUnits)
    }

    /**
     * Is the measurement abort button press confirmation feature enabled ?
     */
    fun getConfirmMeasurementAbort(): Boolean {
        return `realmGet$confirmMeasurementAbort`()
    }

    /**
     * Is the measurement repetition button press confirmation feature enabled ?
     */
    fun getConfirmMeasurementRepetition(): Boolean {
        return `realmGet$confirmMeasurementRepetition`()
    }

    /**
     * Is the vehicle data overwrite button press confirmation  feature enabled ?
     */
    fun getConfirmVehicleDataOverwrite(): Boolean {
        return `realmGet$confirmVehicleDataOverwrite`()
    }

    /**
     * The corresponding engine speed value set by default on the starting speed seek bar
     * in the settings.

     * The value attained after the user defines this speed value in the `measurement settings`
     * fragment, using the seek bar it's described in.
     */
    fun getEngineSpeedStartingPoint(): Int {
        return `realmGet$engineSpeedStartingPoint`()
    }

    /**
     * The corresponding acceleration time value set by default on the minimal acceleration time
     * seek bar  in the settings.

     * The value attained after the user defines this acceleration time value in the `measurement settings`
     * fragment, using the seek bar it's described in.
     */
    fun getMinimalAccelerationTime(): Int {
        return `realmGet$minimalAccelerationTime`()
    }

    /**
     * The corresponding deceleration time value set by default on the minimal deceleration time
     * seek bar in the settings.

     * The value attained after the user defines this deceleration time value in the `measurement settings`
     * fragment, using the seek bar it's described in.
     */
    fun getMinimalDecelerationTime(): Int {
        return `realmGet$minimalDecelerationTime`()
    }

    /**
     * Has the user performed any modifications in the measurement settings before proceeding to the vehicle
     * settings fragment ?
     */
    fun getModificationsMadeManually(): Boolean {
        return `realmGet$modificationsMadeManually`()
    }

    /**
     * The speed unit used in the application, see [.speedUnits]
     */
    @SpeedUnits
    fun getSpeedUnits(): Int {
        return `realmGet$speedUnits`()
    }

    override fun `realmGet$confirmMeasurementAbort`(): Boolean {
        return confirmMeasurementAbort
    }

    override fun `realmGet$confirmMeasurementRepetition`(): Boolean {
        return confirmMeasurementRepetition
    }

    override fun `realmGet$confirmVehicleDataOverwrite`(): Boolean {
        return confirmVehicleDataOverwrite
    }

    override fun `realmGet$engineSpeedStartingPoint`(): Int {
        return engineSpeedStartingPoint
    }

    override fun `realmGet$minimalAccelerationTime`(): Int {
        return minimalAccelerationTime
    }

    override fun `realmGet$minimalDecelerationTime`(): Int {
        return minimalDecelerationTime
    }

    override fun `realmGet$modificationsMadeManually`(): Boolean {
        return modificationsMadeManually
    }

    /**
     * A subclass overriding this sees the stored value as is, including one outside the two units
     * if a caller stored it.
     */
    @SpeedUnits
    override fun `realmGet$speedUnits`(): Int {
        return speedUnits
    }

    override fun `realmSet$confirmMeasurementAbort`(confirmMeasurementAbort: Boolean) {
        this.confirmMeasurementAbort = confirmMeasurementAbort
    }

    override fun `realmSet$confirmMeasurementRepetition`(confirmMeasurementRepetition: Boolean) {
        this.confirmMeasurementRepetition = confirmMeasurementRepetition
    }

    override fun `realmSet$confirmVehicleDataOverwrite`(confirmVehicleDataOverwrite: Boolean) {
        this.confirmVehicleDataOverwrite = confirmVehicleDataOverwrite
    }

    override fun `realmSet$engineSpeedStartingPoint`(engineSpeedStartingPoint: Int) {
        this.engineSpeedStartingPoint = engineSpeedStartingPoint
    }

    override fun `realmSet$minimalAccelerationTime`(minimalAccelerationTime: Int) {
        this.minimalAccelerationTime = minimalAccelerationTime
    }

    override fun `realmSet$minimalDecelerationTime`(minimalDecelerationTime: Int) {
        this.minimalDecelerationTime = minimalDecelerationTime
    }

    override fun `realmSet$modificationsMadeManually`(modificationsMadeManually: Boolean) {
        this.modificationsMadeManually = modificationsMadeManually
    }

    override fun `realmSet$speedUnits`(speedUnits: Int) {
        this.speedUnits = speedUnits
    }

    /**
     * The setters store the value unchanged, so range limits for the seek bar values belong to the
     * caller.
     */
    fun setConfirmMeasurementAbort(value: Boolean) {
        `realmSet$confirmMeasurementAbort`(value)
    }

    fun setConfirmMeasurementRepetition(value: Boolean) {
        `realmSet$confirmMeasurementRepetition`(value)
    }

    fun setConfirmVehicleDataOverwrite(value: Boolean) {
        `realmSet$confirmVehicleDataOverwrite`(value)
    }

    fun setEngineSpeedStartingPoint(value: Int) {
        `realmSet$engineSpeedStartingPoint`(value)
    }

    fun setMinimalAccelerationTime(value: Int) {
        `realmSet$minimalAccelerationTime`(value)
    }

    fun setMinimalDecelerationTime(value: Int) {
        `realmSet$minimalDecelerationTime`(value)
    }

    fun setModificationsMadeManually(value: Boolean) {
        `realmSet$modificationsMadeManually`(value)
    }

    /**
     * Any Int is stored unchanged; no check here keeps it to SU_MPH or SU_KMH, so callers have to.
     */
    fun setSpeedUnits(value: Int) {
        `realmSet$speedUnits`(value)
    }

    /**
     * With SOURCE retention the annotation disappears after compilation and checks nothing at
     * runtime. It only marks an Int meant to be SU_MPH (0) or SU_KMH (1).
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SpeedUnits
}
