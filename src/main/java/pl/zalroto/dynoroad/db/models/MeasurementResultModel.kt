/*
 * Holds the power, torque, wheel and ambient figures of one measurement as a Realm model that can
 * also be passed between Android components as a Parcelable. Constructor parameters only seed the
 * mutable properties declared below. Each property checks whether the instance is a Realm proxy:
 * if it is, the property goes through the matching realmGet$/realmSet$ method, and if not, it uses
 * its own backing field. writeToParcel and CREATOR.createFromParcel must stay in lockstep, because
 * fields are written in constructor-parameter order and read back by position. Equality and
 * hashing look only at carRemoteId and remoteId.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.VehicleResultRealmInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList
import android.os.Parcel
import android.os.Parcelable

/**
 * The class is open so that Realm can subclass it with a proxy for managed objects. The parameters
 * are plain constructor arguments rather than properties, and each one only initialises the
 * property of the same name further down.
 */
open class MeasurementResultModel(

    carMassKg: Int? = null,

    carRemoteId: Int? = null,

    chartData: ChartData? = null,

    engineRpmAtMaxOutputPower: Int = 0,

    engineRpmAtMaxOutputTorque: Int = 0,

    engineRpmAtWheelMaxOutputPower: Int = 0,

    engineRpmAtWheelMaxOutputTorque: Int = 0,

    gearRatio: Float? = null,

    maxOutputPowerHp: Float = 0.toFloat(),

    maxOutputTorqueNm: Float = 0.toFloat(),

    maxSpeedKmh: Int? = null,

    name: String = "",

    normalization: Int? = null,

    pressureHPa: Float = 0.toFloat(),

    rawData: RawData? = null,

    remoteId: Int = 0,

    temperatureC: Float = 0.toFloat(),

    transmission: Int? = null,

    updatedTimestampS: Long = 0,

    wheelAspectRatio: Int? = null,

    wheelMaxOutputPowerHp: Float = 0.toFloat(),

    wheelMaxOutputTorqueNm: Float = 0.toFloat(),

    wheelRimDiameterInches: Float? = null,

    wheelWidthMm: Int? = null

) : RealmObject(), VehicleResultRealmInterface, Parcelable {

    /**
     * Writes every property in the same order as the constructor parameters, which is the order
     * createFromParcel reads them back. Adding, removing or reordering a write without mirroring
     * it there shifts every later read onto the wrong values. For each nullable number, a 0 int
     * marks null and nothing follows it, while a 1 int is followed by the value. So carMassKg =
     * 1200 writes 1 then 1200, and carMassKg = null writes only 0.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (carMassKg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is required because carMassKg is a var with a custom getter, so Kotlin cannot
            // smart-cast it after the null check; the getter is simply read a second time.
            parcel.writeInt(carMassKg!!)
        }

        if (carRemoteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carRemoteId!!)
        }

        // ChartData goes in as a nested Parcelable. A null chartData is written by Parcel as a
        // null marker and comes back as null from readParcelable.
        parcel.writeParcelable(chartData, flags)
        parcel.writeInt(engineRpmAtMaxOutputPower)
        parcel.writeInt(engineRpmAtMaxOutputTorque)
        parcel.writeInt(engineRpmAtWheelMaxOutputPower)
        parcel.writeInt(engineRpmAtWheelMaxOutputTorque)

        if (gearRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nullable floats use the same flag scheme as ints: the flag int comes first, then
            // writeFloat, which matches the readFloat branch in createFromParcel.
            parcel.writeFloat(gearRatio!!)
        }

        parcel.writeFloat(maxOutputPowerHp)
        parcel.writeFloat(maxOutputTorqueNm)

        if (maxSpeedKmh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSpeedKmh!!)
        }

        // name is a non-null String, so the value written here is never null, which is what
        // readString()!! in createFromParcel relies on.
        parcel.writeString(name)

        if (normalization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(normalization!!)
        }

        parcel.writeFloat(pressureHPa)
        parcel.writeParcelable(rawData, flags)
        parcel.writeInt(remoteId)
        parcel.writeFloat(temperatureC)

        if (transmission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transmission!!)
        }

        // updatedTimestampS is the only Long, so its slot in createFromParcel must be readLong to
        // keep the following reads aligned.
        parcel.writeLong(updatedTimestampS)

        if (wheelAspectRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wheelAspectRatio!!)
        }

        parcel.writeFloat(wheelMaxOutputPowerHp)
        parcel.writeFloat(wheelMaxOutputTorqueNm)

        if (wheelRimDiameterInches == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(wheelRimDiameterInches!!)
        }

        // wheelWidthMm is written last; a field appended to the constructor has to be written
        // after it here and read after it in createFromParcel.
        if (wheelWidthMm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wheelWidthMm!!)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two results are equal when both carRemoteId and remoteId match, and every measured value,
     * the name and the timestamp are ignored. So two objects with remoteId 5 and carRemoteId 3
     * compare equal even if their powers differ. A null carRemoteId matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is MeasurementResultModel) {
            return false
        }

        return carRemoteId == other.carRemoteId && remoteId == other.remoteId
    }

    /**
     * Combines exactly the two fields that equals compares, so equal objects get equal hashes:
     * carRemoteId 3 with remoteId 5 gives 31 * 3 + 5 = 98. A null carRemoteId counts as 0 here, so
     * null and 0 hash alike while staying unequal, which is an allowed collision.
     */
    override fun hashCode(): Int {
        return 31 * (carRemoteId ?: 0) + remoteId
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementResultModel> =
            object : Parcelable.Creator<MeasurementResultModel> {
                // Kotlin evaluates arguments left to right, so each read happens in the written
                // order and fills the constructor parameter at the same position. Each if
                // (parcel.readInt() == 0) null else ... consumes the presence flag and reads a
                // value only when the flag is nonzero, mirroring writeToParcel. Because the
                // arguments are positional, swapping two same-typed constructor parameters would
                // still compile but fill the wrong fields. The class's own loader is passed so
                // readParcelable can resolve the ChartData and RawData classes.
                override fun createFromParcel(parcel: Parcel): MeasurementResultModel {
                    return MeasurementResultModel(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readParcelable(MeasurementResultModel::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readParcelable(MeasurementResultModel::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                // Supplies the typed, null-filled array that the Parcelable machinery uses when
                // unparcelling arrays of this type.
                override fun newArray(size: Int): Array<MeasurementResultModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The initializer stores the constructor argument straight into the backing field without
     * running the setter. On an ordinary instance, the getter and setter use that field. On a
     * Realm proxy, they hand off to realmGet$/realmSet$, which the proxy can implement against
     * stored data. The same pattern repeats for every property below.
     */
    var carMassKg: Int? = carMassKg
        get() = if (this is RealmObjectProxy) `realmGet$carMassKg`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$carMassKg`(value) else field = value }
    var carRemoteId: Int? = carRemoteId
        get() = if (this is RealmObjectProxy) `realmGet$carRemoteId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$carRemoteId`(value) else field = value }
    var chartData: ChartData? = chartData
        get() = if (this is RealmObjectProxy) `realmGet$chartData`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$chartData`(value) else field = value }
    var engineRpmAtMaxOutputPower: Int = engineRpmAtMaxOutputPower
        get() = if (this is RealmObjectProxy) `realmGet$engineRpmAtMaxOutputPower`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$engineRpmAtMaxOutputPower`(value) else field = value }
    var engineRpmAtMaxOutputTorque: Int = engineRpmAtMaxOutputTorque
        get() = if (this is RealmObjectProxy) `realmGet$engineRpmAtMaxOutputTorque`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$engineRpmAtMaxOutputTorque`(value) else field = value }
    var engineRpmAtWheelMaxOutputPower: Int = engineRpmAtWheelMaxOutputPower
        get() = if (this is RealmObjectProxy) `realmGet$engineRpmAtWheelMaxOutputPower`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$engineRpmAtWheelMaxOutputPower`(value) else field = value }
    var engineRpmAtWheelMaxOutputTorque: Int = engineRpmAtWheelMaxOutputTorque
        get() = if (this is RealmObjectProxy) `realmGet$engineRpmAtWheelMaxOutputTorque`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$engineRpmAtWheelMaxOutputTorque`(value) else field = value }
    var gearRatio: Float? = gearRatio
        get() = if (this is RealmObjectProxy) `realmGet$gearRatio`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$gearRatio`(value) else field = value }
    var maxOutputPowerHp: Float = maxOutputPowerHp
        get() = if (this is RealmObjectProxy) `realmGet$maxOutputPowerHp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$maxOutputPowerHp`(value) else field = value }
    var maxOutputTorqueNm: Float = maxOutputTorqueNm
        get() = if (this is RealmObjectProxy) `realmGet$maxOutputTorqueNm`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$maxOutputTorqueNm`(value) else field = value }
    var maxSpeedKmh: Int? = maxSpeedKmh
        get() = if (this is RealmObjectProxy) `realmGet$maxSpeedKmh`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$maxSpeedKmh`(value) else field = value }
    /**
     * name defaults to an empty string rather than null, which keeps it non-null for the
     * realmGet$name signature and for parcelling.
     */
    var name: String = name
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    var normalization: Int? = normalization
        get() = if (this is RealmObjectProxy) `realmGet$normalization`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$normalization`(value) else field = value }
    var pressureHPa: Float = pressureHPa
        get() = if (this is RealmObjectProxy) `realmGet$pressureHPa`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$pressureHPa`(value) else field = value }
    var rawData: RawData? = rawData
        get() = if (this is RealmObjectProxy) `realmGet$rawData`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$rawData`(value) else field = value }
    /**
     * remoteId is non-null and defaults to 0. Together with carRemoteId it forms the whole
     * identity used by equals and hashCode, so changing it while the object is a hash set member
     * or map key makes the object unreachable there.
     */
    var remoteId: Int = remoteId
        get() = if (this is RealmObjectProxy) `realmGet$remoteId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$remoteId`(value) else field = value }
    var temperatureC: Float = temperatureC
        get() = if (this is RealmObjectProxy) `realmGet$temperatureC`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$temperatureC`(value) else field = value }
    var transmission: Int? = transmission
        get() = if (this is RealmObjectProxy) `realmGet$transmission`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transmission`(value) else field = value }
    var updatedTimestampS: Long = updatedTimestampS
        get() = if (this is RealmObjectProxy) `realmGet$updatedTimestampS`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$updatedTimestampS`(value) else field = value }
    var wheelAspectRatio: Int? = wheelAspectRatio
        get() = if (this is RealmObjectProxy) `realmGet$wheelAspectRatio`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelAspectRatio`(value) else field = value }
    var wheelMaxOutputPowerHp: Float = wheelMaxOutputPowerHp
        get() = if (this is RealmObjectProxy) `realmGet$wheelMaxOutputPowerHp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelMaxOutputPowerHp`(value) else field = value }
    var wheelMaxOutputTorqueNm: Float = wheelMaxOutputTorqueNm
        get() = if (this is RealmObjectProxy) `realmGet$wheelMaxOutputTorqueNm`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelMaxOutputTorqueNm`(value) else field = value }
    var wheelRimDiameterInches: Float? = wheelRimDiameterInches
        get() = if (this is RealmObjectProxy) `realmGet$wheelRimDiameterInches`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelRimDiameterInches`(value) else field = value }
    var wheelWidthMm: Int? = wheelWidthMm
        get() = if (this is RealmObjectProxy) `realmGet$wheelWidthMm`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelWidthMm`(value) else field = value }
    /**
     * These accessor pairs read and write through the Kotlin property. On an ordinary instance the
     * property is not a proxy, so the call ends at the backing field, while a Realm proxy subclass
     * can replace them to reach stored data.
     */
    override fun `realmGet$carMassKg`(): Int? = carMassKg
    override fun `realmSet$carMassKg`(value: Int?) { carMassKg = value }
    override fun `realmGet$carRemoteId`(): Int? = carRemoteId
    override fun `realmSet$carRemoteId`(value: Int?) { carRemoteId = value }
    override fun `realmGet$chartData`(): ChartData? = chartData
    override fun `realmSet$chartData`(value: ChartData?) { chartData = value }
    override fun `realmGet$engineRpmAtMaxOutputPower`(): Int = engineRpmAtMaxOutputPower
    override fun `realmSet$engineRpmAtMaxOutputPower`(value: Int) { engineRpmAtMaxOutputPower = value }
    override fun `realmGet$engineRpmAtMaxOutputTorque`(): Int = engineRpmAtMaxOutputTorque
    override fun `realmSet$engineRpmAtMaxOutputTorque`(value: Int) { engineRpmAtMaxOutputTorque = value }
    override fun `realmGet$engineRpmAtWheelMaxOutputPower`(): Int = engineRpmAtWheelMaxOutputPower
    override fun `realmSet$engineRpmAtWheelMaxOutputPower`(value: Int) { engineRpmAtWheelMaxOutputPower = value }
    override fun `realmGet$engineRpmAtWheelMaxOutputTorque`(): Int = engineRpmAtWheelMaxOutputTorque
    override fun `realmSet$engineRpmAtWheelMaxOutputTorque`(value: Int) { engineRpmAtWheelMaxOutputTorque = value }
    override fun `realmGet$gearRatio`(): Float? = gearRatio
    override fun `realmSet$gearRatio`(value: Float?) { gearRatio = value }
    override fun `realmGet$maxOutputPowerHp`(): Float = maxOutputPowerHp
    override fun `realmSet$maxOutputPowerHp`(value: Float) { maxOutputPowerHp = value }
    override fun `realmGet$maxOutputTorqueNm`(): Float = maxOutputTorqueNm
    override fun `realmSet$maxOutputTorqueNm`(value: Float) { maxOutputTorqueNm = value }
    override fun `realmGet$maxSpeedKmh`(): Int? = maxSpeedKmh
    override fun `realmSet$maxSpeedKmh`(value: Int?) { maxSpeedKmh = value }
    /**
     * The non-null String types here match the non-null name property, so a proxy cannot hand back
     * null through this pair.
     */
    override fun `realmGet$name`(): String = name
    override fun `realmSet$name`(value: String) { name = value }
    override fun `realmGet$normalization`(): Int? = normalization
    override fun `realmSet$normalization`(value: Int?) { normalization = value }
    override fun `realmGet$pressureHPa`(): Float = pressureHPa
    override fun `realmSet$pressureHPa`(value: Float) { pressureHPa = value }
    override fun `realmGet$rawData`(): RawData? = rawData
    override fun `realmSet$rawData`(value: RawData?) { rawData = value }
    /**
     * remoteId's pair is plain Int, unlike carRemoteId's Int?, which is why hashCode needs the ?:
     * 0 only for carRemoteId.
     */
    override fun `realmGet$remoteId`(): Int = remoteId
    override fun `realmSet$remoteId`(value: Int) { remoteId = value }
    override fun `realmGet$temperatureC`(): Float = temperatureC
    override fun `realmSet$temperatureC`(value: Float) { temperatureC = value }
    override fun `realmGet$transmission`(): Int? = transmission
    override fun `realmSet$transmission`(value: Int?) { transmission = value }
    override fun `realmGet$updatedTimestampS`(): Long = updatedTimestampS
    override fun `realmSet$updatedTimestampS`(value: Long) { updatedTimestampS = value }
    override fun `realmGet$wheelAspectRatio`(): Int? = wheelAspectRatio
    override fun `realmSet$wheelAspectRatio`(value: Int?) { wheelAspectRatio = value }
    override fun `realmGet$wheelMaxOutputPowerHp`(): Float = wheelMaxOutputPowerHp
    override fun `realmSet$wheelMaxOutputPowerHp`(value: Float) { wheelMaxOutputPowerHp = value }
    override fun `realmGet$wheelMaxOutputTorqueNm`(): Float = wheelMaxOutputTorqueNm
    override fun `realmSet$wheelMaxOutputTorqueNm`(value: Float) { wheelMaxOutputTorqueNm = value }
    override fun `realmGet$wheelRimDiameterInches`(): Float? = wheelRimDiameterInches
    override fun `realmSet$wheelRimDiameterInches`(value: Float?) { wheelRimDiameterInches = value }
    /**
     * This is the last of the 24 get/set pairs, one per property, each with the same nullability
     * as its property; a new property needs its own pair added here.
     */
    override fun `realmGet$wheelWidthMm`(): Int? = wheelWidthMm
    override fun `realmSet$wheelWidthMm`(value: Int?) { wheelWidthMm = value }
}
