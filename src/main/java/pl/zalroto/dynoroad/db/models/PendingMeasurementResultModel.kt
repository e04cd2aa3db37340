/*
 * Stores one measurement result as a Realm object. It holds the run's inputs (car mass, gear,
 * wheel size, ambient readings), its peak power, torque and speed figures, and its chart data and
 * raw data chunks, each paired with CRC strings. Every public getter and setter goes through a
 * matching realmGet$ or realmSet$ method, and apart from the constructor those are the only code
 * that touches the private backing fields, so a proxy subclass that overrides them can redirect
 * every read and write. The id is not supplied by a caller but composed by setPrimaryKey from four
 * stored values, so those values must be set before it is called.
 */
package pl.zalroto.dynoroad.db.models

import io.realm.RealmList
import io.realm.RealmObject

import unnamed.MeasurementRealmInterface

/**
 * The class is open so Realm can subclass it. Because every constructor parameter has a default,
 * Kotlin also emits the no-argument constructor that Realm needs. Every numeric default is zero
 * except gearNo, which starts at 1.
 */
open class PendingMeasurementResultModel(
        private var bufferSizeB : Int = 0,
        private var carMassKg : Int = 0,
        private var chartData : String = "",
        private var chartDataCrc : String = "",
        private var engineRpmAtMaxOutputPower : Int = 0,
        private var engineRpmAtMaxOutputTorque : Int = 0,
        private var engineRpmAtWheelMaxOutputPower : Int = 0,
        private var engineRpmAtWheelMaxOutputTorque : Int = 0,
        private var gearNo : Int = 1,
        private var gearRatio : Float = 0f,
        private var id : String = "",
        private var maxOutputPowerHp : Float = 0.0f,
        private var maxOutputTorqueNm : Float = 0.0f,
        private var maxSpeedKmh : Int = 0,
        private var pressureHPa : Float = 0f,
        private var rawDataChunks : RealmList<String>? = RealmList(),
        private var rawDataChunksCrc : RealmList<String>? = RealmList(),
        private var rawDataCrc : String = "",
        private var temperatureC : Float = 0f,
        private var wheelAspectRatio : Int = 0,
        private var wheelMaxOutputPowerHp : Float = 0.0f,
        private var wheelMaxOutputTorqueNm : Float = 0.0f,
        private var wheelRimDiameterInches : Float = 0f,
        private var wheelWidthMm : Int = 0
): RealmObject(),
   MeasurementRealmInterface {

    // Builds the id from the chart data length, its CRC, the temperature and the pressure
    fun setPrimaryKey() : String {
        // Reads go through the realmGet$ accessors rather than the fields, so a managed instance
        // uses its stored values. Floats print with Kotlin's toString: a chartData of length 5,
        // chartDataCrc "ab12", temperature 21.5 and pressure 1013.25 give "5_ab12_21.5_1013.25",
        // and a whole pressure of 1000 prints as "1000.0". Two results that match in all four
        // parts get the same id.
        val key = "${`realmGet$chartData`().length}_${`realmGet$chartDataCrc`()}_${`realmGet$temperatureC`()}_${`realmGet$pressureHPa`()}"
        // The key is stored through setId before it is returned, so the object's id changes as a
        // side effect. Calling this before chartData, chartDataCrc, temperatureC or pressureHPa
        // are set builds the key from their defaults.
        setId(key)
        return key
    }

    /**
     * The public getters and setters below are thin wrappers. Keeping them on the
     * realmGet$/realmSet$ path, instead of reading fields directly, keeps the values correct when
     * a subclass overrides those accessors.
     */
    fun getBufferSizeB() : Int {
        return `realmGet$bufferSizeB`()
    }

    fun getCarMassKg() : Int {
        return `realmGet$carMassKg`()
    }

    fun getChartData() : String {
        return `realmGet$chartData`()
    }

    fun getChartDataCrc() : String {
        return `realmGet$chartDataCrc`()
    }

    fun getEngineRpmAtMaxOutputPower() : Int {
        return `realmGet$engineRpmAtMaxOutputPower`()
    }

    fun getEngineRpmAtMaxOutputTorque() : Int {
        return `realmGet$engineRpmAtMaxOutputTorque`()
    }

    fun getEngineRpmAtWheelMaxOutputPower() : Int {
        return `realmGet$engineRpmAtWheelMaxOutputPower`()
    }

    fun getEngineRpmAtWheelMaxOutputTorque() : Int {
        return `realmGet$engineRpmAtWheelMaxOutputTorque`()
    }

    fun getGearNo() : Int {
        return `realmGet$gearNo`()
    }

    fun getGearRatio() : Float {
        return `realmGet$gearRatio`()
    }

    /**
     * Returns whatever setPrimaryKey or setId last wrote; no other code derives the id.
     */
    fun getId() : String {
        return `realmGet$id`()
    }

    fun getMaxOutputPowerHp() : Float {
        return `realmGet$maxOutputPowerHp`()
    }

    fun getMaxOutputTorqueNm() : Float {
        return `realmGet$maxOutputTorqueNm`()
    }

    fun getMaxSpeedKmh() : Int {
        return `realmGet$maxSpeedKmh`()
    }

    fun getPressureHPa() : Float {
        return `realmGet$pressureHPa`()
    }

    /**
     * Both chunk lists are nullable: they start as new empty RealmLists, but the setters accept
     * null, so callers of this getter and getRawDataChunksCrc must handle null.
     */
    fun getRawDataChunks() : RealmList<String>? {
        return `realmGet$rawDataChunks`()
    }

    fun getRawDataChunksCrc() : RealmList<String>? {
        return `realmGet$rawDataChunksCrc`()
    }

    fun getRawDataCrc() : String {
        return `realmGet$rawDataCrc`()
    }

    fun getTemperatureC() : Float {
        return `realmGet$temperatureC`()
    }

    fun getWheelAspectRatio() : Int {
        return `realmGet$wheelAspectRatio`()
    }

    fun getWheelMaxOutputPowerHp() : Float {
        return `realmGet$wheelMaxOutputPowerHp`()
    }

    fun getWheelMaxOutputTorqueNm() : Float {
        return `realmGet$wheelMaxOutputTorqueNm`()
    }

    fun getWheelRimDiameterInches() : Float {
        return `realmGet$wheelRimDiameterInches`()
    }

    fun getWheelWidthMm() : Int {
        return `realmGet$wheelWidthMm`()
    }

    /**
     * The setters do no validation: negative or zero values are stored as given, and a CRC string
     * is never checked against the data it belongs to.
     */
    fun setBufferSizeB(value : Int) {
        `realmSet$bufferSizeB`(value)
    }

    fun setCarMassKg(value : Int) {
        `realmSet$carMassKg`(value)
    }

    /**
     * Changing chart data after setPrimaryKey leaves the id built from the old length and CRC
     * until setPrimaryKey runs again.
     */
    fun setChartData(value : String) {
        `realmSet$chartData`(value)
    }

    fun setChartDataCrc(value : String) {
        `realmSet$chartDataCrc`(value)
    }

    fun setEngineRpmAtMaxOutputPower(value : Int) {
        `realmSet$engineRpmAtMaxOutputPower`(value)
    }

    fun setEngineRpmAtMaxOutputTorque(value : Int) {
        `realmSet$engineRpmAtMaxOutputTorque`(value)
    }

    fun setEngineRpmAtWheelMaxOutputPower(value : Int) {
        `realmSet$engineRpmAtWheelMaxOutputPower`(value)
    }

    fun setEngineRpmAtWheelMaxOutputTorque(value : Int) {
        `realmSet$engineRpmAtWheelMaxOutputTorque`(value)
    }

    fun setGearNo(value : Int) {
        `realmSet$gearNo`(value)
    }

    fun setGearRatio(value : Float) {
        `realmSet$gearRatio`(value)
    }

    /**
     * A value set here is replaced the next time setPrimaryKey runs.
     */
    fun setId(value : String) {
        `realmSet$id`(value)
    }

    fun setMaxOutputPowerHp(value : Float) {
        `realmSet$maxOutputPowerHp`(value)
    }

    fun setMaxOutputTorqueNm(value : Float) {
        `realmSet$maxOutputTorqueNm`(value)
    }

    fun setMaxSpeedKmh(value : Int) {
        `realmSet$maxSpeedKmh`(value)
    }

    fun setPressureHPa(value : Float) {
        `realmSet$pressureHPa`(value)
    }

    /**
     * Passing null here makes getRawDataChunks return null rather than an empty list.
     */
    fun setRawDataChunks(value : RealmList<String>?) {
        `realmSet$rawDataChunks`(value)
    }

    fun setRawDataChunksCrc(value : RealmList<String>?) {
        `realmSet$rawDataChunksCrc`(value)
    }

    fun setRawDataCrc(value : String) {
        `realmSet$rawDataCrc`(value)
    }

    fun setTemperatureC(value : Float) {
        `realmSet$temperatureC`(value)
    }

    fun setWheelAspectRatio(value : Int) {
        `realmSet$wheelAspectRatio`(value)
    }

    fun setWheelMaxOutputPowerHp(value : Float) {
        `realmSet$wheelMaxOutputPowerHp`(value)
    }

    fun setWheelMaxOutputTorqueNm(value : Float) {
        `realmSet$wheelMaxOutputTorqueNm`(value)
    }

    fun setWheelRimDiameterInches(value : Float) {
        `realmSet$wheelRimDiameterInches`(value)
    }

    fun setWheelWidthMm(value : Int) {
        `realmSet$wheelWidthMm`(value)
    }

    /**
     * These override methods are the only reads of the backing fields, and each returns its field
     * unchanged. The public getters above and setPrimaryKey all depend on them.
     */
    override fun `realmGet$wheelAspectRatio`() : Int {
        return wheelAspectRatio
    }

    override fun `realmGet$wheelRimDiameterInches`() : Float {
        return wheelRimDiameterInches
    }

    override fun `realmGet$wheelWidthMm`() : Int {
        return wheelWidthMm
    }

    override fun `realmGet$wheelMaxOutputPowerHp`() : Float {
        return wheelMaxOutputPowerHp
    }

    override fun `realmGet$engineRpmAtWheelMaxOutputPower`() : Int {
        return engineRpmAtWheelMaxOutputPower
    }

    override fun `realmGet$gearRatio`() : Float {
        return gearRatio
    }

    override fun `realmGet$gearNo`() : Int {
        return gearNo
    }

    override fun `realmGet$wheelMaxOutputTorqueNm`() : Float {
        return wheelMaxOutputTorqueNm
    }

    override fun `realmGet$engineRpmAtWheelMaxOutputTorque`() : Int {
        return engineRpmAtWheelMaxOutputTorque
    }

    override fun `realmGet$carMassKg`() : Int {
        return carMassKg
    }

    override fun `realmGet$maxOutputPowerHp`() : Float {
        return maxOutputPowerHp
    }

    override fun `realmGet$engineRpmAtMaxOutputPower`() : Int {
        return engineRpmAtMaxOutputPower
    }

    override fun `realmGet$maxOutputTorqueNm`() : Float {
        return maxOutputTorqueNm
    }

    override fun `realmGet$engineRpmAtMaxOutputTorque`() : Int {
        return engineRpmAtMaxOutputTorque
    }

    override fun `realmGet$temperatureC`() : Float {
        return temperatureC
    }

    override fun `realmGet$pressureHPa`() : Float {
        return pressureHPa
    }

    override fun `realmGet$maxSpeedKmh`() : Int {
        return maxSpeedKmh
    }

    override fun `realmGet$bufferSizeB`() : Int {
        return bufferSizeB
    }

    override fun `realmGet$chartData`() : String {
        return chartData
    }

    override fun `realmGet$id`() : String {
        return id
    }

    override fun `realmGet$rawDataCrc`() : String {
        return rawDataCrc
    }

    override fun `realmGet$chartDataCrc`() : String {
        return chartDataCrc
    }

    override fun `realmGet$rawDataChunks`() : RealmList<String>? {
        return rawDataChunks
    }

    override fun `realmGet$rawDataChunksCrc`() : RealmList<String>? {
        return rawDataChunksCrc
    }

    /**
     * Each realmSet$ assigns straight to its field, and these are the only writes after
     * construction. Any validation added here would apply to every public setter.
     */
    override fun `realmSet$wheelAspectRatio`(value : Int) {
        wheelAspectRatio = value
    }

    override fun `realmSet$wheelRimDiameterInches`(value : Float) {
        wheelRimDiameterInches = value
    }

    override fun `realmSet$wheelWidthMm`(value : Int) {
        wheelWidthMm = value
    }

    override fun `realmSet$wheelMaxOutputPowerHp`(value : Float) {
        wheelMaxOutputPowerHp = value
    }

    override fun `realmSet$engineRpmAtWheelMaxOutputPower`(value : Int) {
        engineRpmAtWheelMaxOutputPower = value
    }

    override fun `realmSet$gearRatio`(value : Float) {
        gearRatio = value
    }

    override fun `realmSet$gearNo`(value : Int) {
        gearNo = value
    }

    override fun `realmSet$wheelMaxOutputTorqueNm`(value : Float) {
        wheelMaxOutputTorqueNm = value
    }

    override fun `realmSet$engineRpmAtWheelMaxOutputTorque`(value : Int) {
        engineRpmAtWheelMaxOutputTorque = value
    }

    override fun `realmSet$carMassKg`(value : Int) {
        carMassKg = value
    }

    override fun `realmSet$maxOutputPowerHp`(value : Float) {
        maxOutputPowerHp = value
    }

    override fun `realmSet$engineRpmAtMaxOutputPower`(value : Int) {
        engineRpmAtMaxOutputPower = value
    }

    override fun `realmSet$maxOutputTorqueNm`(value : Float) {
        maxOutputTorqueNm = value
    }

    override fun `realmSet$engineRpmAtMaxOutputTorque`(value : Int) {
        engineRpmAtMaxOutputTorque = value
    }

    override fun `realmSet$temperatureC`(value : Float) {
        temperatureC = value
    }

    override fun `realmSet$pressureHPa`(value : Float) {
        pressureHPa = value
    }

    override fun `realmSet$maxSpeedKmh`(value : Int) {
        maxSpeedKmh = value
    }

    override fun `realmSet$bufferSizeB`(value : Int) {
        bufferSizeB = value
    }

    override fun `realmSet$chartData`(value : String) {
        chartData = value
    }

    /**
     * Both setId and setPrimaryKey end here, so this is the only place the id field changes after
     * construction.
     */
    override fun `realmSet$id`(value : String) {
        id = value
    }

    override fun `realmSet$rawDataCrc`(value : String) {
        rawDataCrc = value
    }

    override fun `realmSet$chartDataCrc`(value : String) {
        chartDataCrc = value
    }

    override fun `realmSet$rawDataChunks`(value : RealmList<String>?) {
        rawDataChunks = value
    }

    override fun `realmSet$rawDataChunksCrc`(value : RealmList<String>?) {
        rawDataChunksCrc = value
    }
}
