/*
 * Holds raw data as a list of chunks plus a crc string in a Realm object that can be parcelled.
 * writeToParcel writes the chunks through RawDataChunkListParceler and then the crc, and
 * createFromParcel reads them back in that order. The properties use backing fields on a plain
 * instance and the realmGet$/realmSet$ accessors on a RealmObjectProxy.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.RawDataRealmInterface

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import android.os.Parcel
import android.os.Parcelable
import unnamed.RawDataChunkListParceler

open class RawData(chunks: RealmList<RawDataChunk> = RealmList(), crc: String = "") : RealmObject(), RawDataRealmInterface,
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        RawDataChunkListParceler.write(chunks, out)
        out.writeString(crc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RawData> = object : Parcelable.Creator<RawData> {
            // The !! holds for any parcel made by writeToParcel, because crc is a non-null String
            // when it is written. A parcel holding null at that position would make this call
            // throw.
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

    var chunks: RealmList<RawDataChunk> = chunks
        get() = if (this is RealmObjectProxy) `realmGet$chunks`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$chunks`(value) else field = value }
    var crc: String = crc
        get() = if (this is RealmObjectProxy) `realmGet$crc`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$crc`(value) else field = value }
    /**
     * These route back into the properties and end at the backing fields on a plain instance.
     */
    override fun `realmGet$chunks`(): RealmList<RawDataChunk> = chunks
    override fun `realmSet$chunks`(value: RealmList<RawDataChunk>) { chunks = value }
    override fun `realmGet$crc`(): String = crc
    override fun `realmSet$crc`(value: String) { crc = value }
}
