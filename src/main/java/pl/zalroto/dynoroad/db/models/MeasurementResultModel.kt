package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm needs. The
 * class stays open so Realm can subclass it.
 */
open class MeasurementResultModel(

    var carMassKg: Int? = null,

    var carRemoteId: Int? = null,

    var chartData: ChartData? = null,

    var engineRpmAtMaxOutputPower: Int = 0,

    var engineRpmAtMaxOutputTorque: Int = 0,

    var engineRpmAtWheelMaxOutputPower: Int = 0,

    var engineRpmAtWheelMaxOutputTorque: Int = 0,

    var gearRatio: Float? = null,

    var maxOutputPowerHp: Float = 0.toFloat(),

    var maxOutputTorqueNm: Float = 0.toFloat(),

    var maxSpeedKmh: Int? = null,

    var name: String = "",

    var normalization: Int? = null,

    var pressureHPa: Float = 0.toFloat(),

    var rawData: RawData? = null,

    var remoteId: Int = 0,

    var temperatureC: Float = 0.toFloat(),

    var transmission: Int? = null,

    var updatedTimestampS: Long = 0,

    var wheelAspectRatio: Int? = null,

    var wheelMaxOutputPowerHp: Float = 0.toFloat(),

    var wheelMaxOutputTorqueNm: Float = 0.toFloat(),

    var wheelRimDiameterInches: Float? = null,

    var wheelWidthMm: Int? = null

) : RealmObject(), Parcelable {

    /**
     * The write order here is the parcel format. createFromParcel reads values by position in this
     * same order, so adding, removing or reordering a field means changing both places together,
     * or every later value is read shifted.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Each nullable field is written as a presence flag: 0 alone for null, or 1 then the
        // value. For example, carMassKg = 1200 writes 1, 1200, and null writes only 0.
        if (carMassKg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carMassKg!!)
        }

        if (carRemoteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carRemoteId!!)
        }

        // If chartData is null, writeParcelable records a null marker and readParcelable returns
        // null.
        parcel.writeParcelable(chartData, flags)
        parcel.writeInt(engineRpmAtMaxOutputPower)
        parcel.writeInt(engineRpmAtMaxOutputTorque)
        parcel.writeInt(engineRpmAtWheelMaxOutputPower)
        parcel.writeInt(engineRpmAtWheelMaxOutputTorque)

        if (gearRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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

        // name is non-null, so a string is always written. The reader's !! depends on that.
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

        // This is the only long field. The reader must use readLong here, or the values after it
        // are misaligned.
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

        if (wheelWidthMm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wheelWidthMm!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality looks only at carRemoteId and remoteId and ignores the measured values. Two results
     * with null carRemoteId and the same remoteId compare equal.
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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementResultModel> =
            object : Parcelable.Creator<MeasurementResultModel> {
                override fun createFromParcel(parcel: Parcel): MeasurementResultModel {
                    // Arguments follow the constructor order, which matches the write order, and
                    // each nullable field reads its flag before its value.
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

                override fun newArray(size: Int): Array<MeasurementResultModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
