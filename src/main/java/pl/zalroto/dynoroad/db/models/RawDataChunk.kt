package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

/**
 * crc and data default to empty strings so Realm can build an instance with no arguments.
 */
open class RawDataChunk(
        var crc: String = "",
        var data: String = ""
) : RealmObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RawDataChunk> {
        override fun createFromParcel(parcel: Parcel): RawDataChunk {
            // Reads crc then data, matching writeToParcel's order; both fields are non-null when
            // written, so the !! assertions hold.
            return RawDataChunk(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RawDataChunk?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crc)
        parcel.writeString(data)
    }
}
