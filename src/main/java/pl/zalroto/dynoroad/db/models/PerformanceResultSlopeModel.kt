package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseModel
import unnamed.ModelList
import unnamed.SlopeDataListParceler

open class PerformanceResultSlopeModel(
    var data: ModelList<PerformanceResultSlopeData> = ModelList(),
    var percentage: Float = 0f
) : BaseModel(), Parcelable {

    /**
     * The data list goes first and percentage last, which createFromParcel relies on.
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
                // Arguments are passed by position, so data must be read before percentage.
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
}
