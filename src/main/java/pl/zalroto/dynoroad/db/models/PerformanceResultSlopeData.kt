/*
 * Holds one altitude sample with its timestamp as a Realm object that can also be parcelled. Both
 * properties use the backing field on a plain instance and the realmGet$/realmSet$ accessors on a
 * RealmObjectProxy.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.PerformanceResultSlopeDataRealmProxyInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList
import android.os.Parcel
import android.os.Parcelable

open class PerformanceResultSlopeData(altitudeM: Float = 0f, timestampS: Float = 0f) : RealmObject(), PerformanceResultSlopeDataRealmProxyInterface,
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both values are Floats and createFromParcel reads them back by position only. Swapping these
     * two writes would silently swap altitude and timestamp on the receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(altitudeM)
        out.writeFloat(timestampS)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceResultSlopeData> =
            object : Parcelable.Creator<PerformanceResultSlopeData> {
                // The positional arguments follow the primary constructor order, altitudeM then
                // timestampS, which is also the order they were written.
                override fun createFromParcel(source: Parcel): PerformanceResultSlopeData {
                    return PerformanceResultSlopeData(
                        source.readFloat(),
                        source.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<PerformanceResultSlopeData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    var altitudeM: Float = altitudeM
        get() = if (this is RealmObjectProxy) `realmGet$altitudeM`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$altitudeM`(value) else field = value }
    var timestampS: Float = timestampS
        get() = if (this is RealmObjectProxy) `realmGet$timestampS`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$timestampS`(value) else field = value }
    /**
     * These route back into the properties and end at the backing fields on a plain instance.
     */
    override fun `realmGet$altitudeM`(): Float = altitudeM
    override fun `realmSet$altitudeM`(value: Float) { altitudeM = value }
    override fun `realmGet$timestampS`(): Float = timestampS
    override fun `realmSet$timestampS`(value: Float) { timestampS = value }
}
