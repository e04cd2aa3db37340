/*
 * Stores one performance run for a car as a Realm object and lets it cross component boundaries as
 * a Parcelable. Each property reads and writes its own backing field on a plain instance. On an
 * instance that is a RealmObjectProxy, it goes through the matching realmGet$/realmSet$ accessor
 * instead. writeToParcel and CREATOR.createFromParcel form a pair that must keep the same field
 * order, since a Parcel is read back by position. The three interval lists go through
 * IntervalListParceler and the slope through its own Parcelable. Equality and hashing use only the
 * two remote ids.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.PerformanceResultModelInterface

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import android.os.Parcel
import android.os.Parcelable
import unnamed.IntervalListParceler

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * parameters are not properties themselves; they only seed the property initializers declared
 * further down.
 */
open class PerformanceResultModel(
    carRemoteId: Int = 0,
    createdTimestampS: Long = 0L,
    distanceIntervalsM: RealmList<PerformanceResultIntervalModel> = RealmList(),
    maxSpeedKmh: Int? = null,
    remoteId: Int = 0,
    slope: PerformanceResultSlopeModel? = null,
    speedIntervalsKmh: RealmList<PerformanceResultIntervalModel> = RealmList(),
    timeIntervalsS: RealmList<PerformanceResultIntervalModel> = RealmList(),
    totalDistanceM: Float = 0f,
    totalTimeS: Float = 0f
) : RealmObject(), PerformanceResultModelInterface, Parcelable {

    /**
     * Two results are equal when carRemoteId and remoteId match, whatever their intervals, speeds,
     * slope or totals. The is-check also accepts any subclass instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is PerformanceResultModel) return false
        return this.carRemoteId == other.carRemoteId &&
            this.remoteId == other.remoteId
    }

    /**
     * Combines the same two ids that equals compares, so equal objects hash alike. For carRemoteId
     * 2 and remoteId 5 this gives 31*2+5 = 67, and very large ids wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        return 31 * carRemoteId + remoteId
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them. Adding, removing or
     * reordering a write here without the same change there shifts every later read onto the wrong
     * field.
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
        // A null slope is written as a null marker, and readParcelable turns it back into null on
        // the other side.
        out.writeParcelable(slope, flags)
        IntervalListParceler.write(speedIntervalsKmh, out)
        IntervalListParceler.write(timeIntervalsS, out)
        out.writeFloat(totalDistanceM)
        out.writeFloat(totalTimeS)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceResultModel> =
            object : Parcelable.Creator<PerformanceResultModel> {
                // Named arguments are evaluated in the order written here, not in the
                // constructor's order, so this list must mirror writeToParcel step by step.
                // maxSpeedKmh reads the flag first and reads a second Int only when the flag is
                // nonzero. slope is resolved with this class's class loader.
                override fun createFromParcel(source: Parcel): PerformanceResultModel {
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

                // Required by Parcelable.Creator for typed arrays; every slot starts as null.
                override fun newArray(size: Int): Array<PerformanceResultModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Every property below follows one pattern. On a RealmObjectProxy, reads and writes go through
     * the realmGet$/realmSet$ accessor. On a plain instance, they use the backing field that was
     * initialised from the constructor argument.
     */
    var carRemoteId: Int = carRemoteId
        get() = if (this is RealmObjectProxy) `realmGet$carRemoteId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$carRemoteId`(value) else field = value }
    var createdTimestampS: Long = createdTimestampS
        get() = if (this is RealmObjectProxy) `realmGet$createdTimestampS`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$createdTimestampS`(value) else field = value }
    var distanceIntervalsM: RealmList<PerformanceResultIntervalModel> = distanceIntervalsM
        get() = if (this is RealmObjectProxy) `realmGet$distanceIntervalsM`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$distanceIntervalsM`(value) else field = value }
    /**
     * The only nullable numeric field, which is why writeToParcel encodes it with a presence flag
     * ahead of the value.
     */
    var maxSpeedKmh: Int? = maxSpeedKmh
        get() = if (this is RealmObjectProxy) `realmGet$maxSpeedKmh`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$maxSpeedKmh`(value) else field = value }
    var remoteId: Int = remoteId
        get() = if (this is RealmObjectProxy) `realmGet$remoteId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$remoteId`(value) else field = value }
    var slope: PerformanceResultSlopeModel? = slope
        get() = if (this is RealmObjectProxy) `realmGet$slope`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$slope`(value) else field = value }
    var speedIntervalsKmh: RealmList<PerformanceResultIntervalModel> = speedIntervalsKmh
        get() = if (this is RealmObjectProxy) `realmGet$speedIntervalsKmh`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$speedIntervalsKmh`(value) else field = value }
    var timeIntervalsS: RealmList<PerformanceResultIntervalModel> = timeIntervalsS
        get() = if (this is RealmObjectProxy) `realmGet$timeIntervalsS`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$timeIntervalsS`(value) else field = value }
    var totalDistanceM: Float = totalDistanceM
        get() = if (this is RealmObjectProxy) `realmGet$totalDistanceM`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$totalDistanceM`(value) else field = value }
    var totalTimeS: Float = totalTimeS
        get() = if (this is RealmObjectProxy) `realmGet$totalTimeS`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$totalTimeS`(value) else field = value }
    /**
     * The accessors declared here route straight back into the properties, so on a plain instance
     * they end at the backing fields.
     */
    override fun `realmGet$carRemoteId`(): Int = carRemoteId
    override fun `realmSet$carRemoteId`(value: Int) { carRemoteId = value }
    override fun `realmGet$createdTimestampS`(): Long = createdTimestampS
    override fun `realmSet$createdTimestampS`(value: Long) { createdTimestampS = value }
    override fun `realmGet$distanceIntervalsM`(): RealmList<PerformanceResultIntervalModel> = distanceIntervalsM
    override fun `realmSet$distanceIntervalsM`(value: RealmList<PerformanceResultIntervalModel>) { distanceIntervalsM = value }
    override fun `realmGet$maxSpeedKmh`(): Int? = maxSpeedKmh
    override fun `realmSet$maxSpeedKmh`(value: Int?) { maxSpeedKmh = value }
    override fun `realmGet$remoteId`(): Int = remoteId
    override fun `realmSet$remoteId`(value: Int) { remoteId = value }
    override fun `realmGet$slope`(): PerformanceResultSlopeModel? = slope
    override fun `realmSet$slope`(value: PerformanceResultSlopeModel?) { slope = value }
    override fun `realmGet$speedIntervalsKmh`(): RealmList<PerformanceResultIntervalModel> = speedIntervalsKmh
    override fun `realmSet$speedIntervalsKmh`(value: RealmList<PerformanceResultIntervalModel>) { speedIntervalsKmh = value }
    override fun `realmGet$timeIntervalsS`(): RealmList<PerformanceResultIntervalModel> = timeIntervalsS
    override fun `realmSet$timeIntervalsS`(value: RealmList<PerformanceResultIntervalModel>) { timeIntervalsS = value }
    override fun `realmGet$totalDistanceM`(): Float = totalDistanceM
    override fun `realmSet$totalDistanceM`(value: Float) { totalDistanceM = value }
    override fun `realmGet$totalTimeS`(): Float = totalTimeS
    override fun `realmSet$totalTimeS`(value: Float) { totalTimeS = value }
}
