package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseModel

/**
 * Both fields are floats in declaration order, so a swap in write order would not fail; it would
 * silently exchange altitude and timestamp.
 */
open class PerformanceResultSlopeData(var altitudeM: Float = 0f, var timestampS: Float = 0f) : BaseModel(),
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(altitudeM)
        out.writeFloat(timestampS)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceResultSlopeData> =
            object : Parcelable.Creator<PerformanceResultSlopeData> {
                // The positional arguments mean the first float becomes altitudeM and the second
                // timestampS.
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
}
