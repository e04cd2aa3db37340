/*
 * Holds one chunk of raw data with its crc string as a Realm-persisted object that can also be
 * passed through an Android Parcel. Each property reads and writes through the realmGet$/realmSet$
 * methods when the instance is a RealmObjectProxy and through its backing field otherwise. The
 * parcel round trip writes crc and then data, and reads them back in that same order.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.RawDataChunkRealmProxyInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList
import android.os.Parcel
import android.os.Parcelable

open class RawDataChunk(
        crc: String = "",
        data: String = ""
) : RealmObject(), RawDataChunkRealmProxyInterface, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RawDataChunk> {
        override fun createFromParcel(parcel: Parcel): RawDataChunk {
            // Reads crc and then data, matching the order in writeToParcel. A null string in the
            // parcel makes !! throw a NullPointerException.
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

    var crc: String = crc
        get() = if (this is RealmObjectProxy) `realmGet$crc`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$crc`(value) else field = value }
    var data: String = data
        get() = if (this is RealmObjectProxy) `realmGet$data`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$data`(value) else field = value }
    override fun `realmGet$crc`(): String = crc
    override fun `realmSet$crc`(value: String) { crc = value }
    override fun `realmGet$data`(): String = data
    override fun `realmSet$data`(value: String) { data = value }
}
