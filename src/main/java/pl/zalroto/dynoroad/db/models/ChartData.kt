/*
 * Stores one chart payload (a buffer size, a crc string and a data string) as a Realm object that
 * can also be passed between Android components as a Parcelable. Property access uses the same
 * proxy-or-field split as the other models, and the parcel writer and CREATOR must use the same
 * field order.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.ChartDataRealmProxyInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList
import android.os.Parcel
import android.os.Parcelable

open class ChartData(bufferSizeB: Int = 0, crc: String = "", data: String = "") : RealmObject(), ChartDataRealmProxyInterface, Parcelable {

    var bufferSizeB: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$bufferSizeB`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$bufferSizeB`(value) else field = value }
    var crc: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$crc`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$crc`(value) else field = value }
    var data: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$data`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$data`(value) else field = value }

    init {
        this.bufferSizeB = bufferSizeB
        this.crc = crc
        this.data = data
    }

    /**
     * Writes Int, String, String, and createFromParcel reads them back in exactly this order, so
     * adding or moving a field means changing both.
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
        /**
         * The !! holds because crc and data are non-null Strings and so are never written as null.
         */
        override fun createFromParcel(parcel: Parcel): ChartData {
            return ChartData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns a size-length array of nulls, so size 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<ChartData?> {
            return arrayOfNulls(size)
        }
    }

    override fun `realmGet$bufferSizeB`(): Int = bufferSizeB
    override fun `realmSet$bufferSizeB`(value: Int) { bufferSizeB = value }
    override fun `realmGet$crc`(): String = crc
    override fun `realmSet$crc`(value: String) { crc = value }
    override fun `realmGet$data`(): String = data
    override fun `realmSet$data`(value: String) { data = value }
}
