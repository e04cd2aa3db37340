package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class ChartData(bufferSizeB: Int = 0, crc: String = "", data: String = "") : RealmObject(), Parcelable {

    var bufferSizeB = 0
    var crc: String = ""
    var data: String = ""

    init {
        this.bufferSizeB = bufferSizeB
        this.crc = crc
        this.data = data
    }

    /**
     * The write order (Int, String, String) must match the read order in createFromParcel, or the
     * fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bufferSizeB)
        parcel.writeString(crc)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartData> {
        override fun createFromParcel(parcel: Parcel): ChartData {
            // The !! throws if a null string was read. crc and data are non-null, so a parcel
            // written here always has values.
            return ChartData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChartData?> {
            return arrayOfNulls(size)
        }
    }
}
