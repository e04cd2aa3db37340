package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseModel
import unnamed.ModelList
import unnamed.RawDataChunkListParceler

open class RawData(var chunks: ModelList<RawDataChunk> = ModelList(), var crc: String = "") : BaseModel(),
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        RawDataChunkListParceler.write(chunks, out)
        // crc is non-null, so this never writes a null string.
        out.writeString(crc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RawData> = object : Parcelable.Creator<RawData> {
            override fun createFromParcel(source: Parcel): RawData {
                return RawData(
                    chunks = RawDataChunkListParceler.read(source),
                    crc = source.readString()!!
                )
            }
            override fun newArray(size: Int): Array<RawData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
