package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseModel
import unnamed.IntervalListParceler
import unnamed.ModelList

/**
 * A result's identity is the carRemoteId and remoteId pair; the interval lists, slope and totals
 * play no part in equality.
 */
open class PerformanceResultModel(
    var carRemoteId: Int = 0,
    var createdTimestampS: Long = 0L,
    var distanceIntervalsM: ModelList<PerformanceResultIntervalModel> = ModelList(),
    var maxSpeedKmh: Int? = null,
    var remoteId: Int = 0,
    var slope: PerformanceResultSlopeModel? = null,
    var speedIntervalsKmh: ModelList<PerformanceResultIntervalModel> = ModelList(),
    var timeIntervalsS: ModelList<PerformanceResultIntervalModel> = ModelList(),
    var totalDistanceM: Float = 0f,
    var totalTimeS: Float = 0f
) : BaseModel(), Parcelable {

    /**
     * Two results with the same ids compare equal even when their measurements differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is PerformanceResultModel) return false
        return this.carRemoteId == other.carRemoteId &&
            this.remoteId == other.remoteId
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, so a
     * change on either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(carRemoteId)
        out.writeLong(createdTimestampS)
        IntervalListParceler.write(distanceIntervalsM, out)
        // 0 marks a missing value, 1 is followed by the value itself
        val maxSpeed = maxSpeedKmh
        if (maxSpeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxSpeed)
        }
        out.writeInt(remoteId)
        // A null slope is allowed here and reads back as null.
        out.writeParcelable(slope, flags)
        IntervalListParceler.write(speedIntervalsKmh, out)
        IntervalListParceler.write(timeIntervalsS, out)
        out.writeFloat(totalDistanceM)
        out.writeFloat(totalTimeS)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceResultModel> =
            object : Parcelable.Creator<PerformanceResultModel> {
                override fun createFromParcel(source: Parcel): PerformanceResultModel {
                    // Arguments are read in exactly the order writeToParcel wrote them.
                    // maxSpeedKmh reads its 0/1 flag first and reads the value only after a 1.
                    return PerformanceResultModel(
                        carRemoteId = source.readInt(),
                        createdTimestampS = source.readLong(),
                        distanceIntervalsM = IntervalListParceler.read(source),
                        maxSpeedKmh = if (source.readInt() == 0) null else source.readInt(),
                        remoteId = source.readInt(),
                        slope = source.readParcelable(
                            PerformanceResultModel::class.java.classLoader
                        ),
                        speedIntervalsKmh = IntervalListParceler.read(source),
                        timeIntervalsS = IntervalListParceler.read(source),
                        totalDistanceM = source.readFloat(),
                        totalTimeS = source.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<PerformanceResultModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
