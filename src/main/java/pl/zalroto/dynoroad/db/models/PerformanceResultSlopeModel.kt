/*
 * Holds a list of slope samples and a percentage as a Realm object that is also Parcelable;
 * PerformanceResultModel parcels it through writeParcelable. SlopeDataListParceler writes the list
 * ahead of the float, and createFromParcel reads them back in that same order. Each property
 * switches between its backing field and the realmGet$/realmSet$ accessors depending on whether
 * the instance is a RealmObjectProxy.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.PerformanceResultSlopeModelRealmInterface

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import android.os.Parcel
import android.os.Parcelable
import unnamed.SlopeDataListParceler

open class PerformanceResultSlopeModel(
    data: RealmList<PerformanceResultSlopeData> = RealmList(),
    percentage: Float = 0f
) : RealmObject(), PerformanceResultSlopeModelRealmInterface, Parcelable {

    /**
     * The list must be written first, because createFromParcel's first positional argument reads
     * the list and its second reads the float.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        SlopeDataListParceler.write(data, out)
        out.writeFloat(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceResultSlopeModel> =
            object : Parcelable.Creator<PerformanceResultSlopeModel> {
                override fun createFromParcel(source: Parcel): PerformanceResultSlopeModel {
                    return PerformanceResultSlopeModel(
                        SlopeDataListParceler.read(source),
                        source.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<PerformanceResultSlopeModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    var data: RealmList<PerformanceResultSlopeData> = data
        get() = if (this is RealmObjectProxy) `realmGet$data`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$data`(value) else field = value }
    var percentage: Float = percentage
        get() = if (this is RealmObjectProxy) `realmGet$percentage`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$percentage`(value) else field = value }
    /**
     * These route back into the properties and end at the backing fields on a plain instance.
     */
    override fun `realmGet$data`(): RealmList<PerformanceResultSlopeData> = data
    override fun `realmSet$data`(value: RealmList<PerformanceResultSlopeData>) { data = value }
    override fun `realmGet$percentage`(): Float = percentage
    override fun `realmSet$percentage`(value: Float) { percentage = value }
}
