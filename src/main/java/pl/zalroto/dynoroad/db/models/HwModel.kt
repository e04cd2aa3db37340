package pl.zalroto.dynoroad.db.models

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class HwModel(
        name: String = "",
        address: String = "",
        priority: Long = 0,
        serialNumber: String? = null
) : RealmObject(), Parcelable {

    var name: String = ""
    var address: String = ""
    var priority: Long = 0
    var serialNumber: String? = null

    init {
        this.name = name
        this.address = address
        this.priority = priority
        this.serialNumber = serialNumber
    }

    /**
     * The order (name, address, priority, serialNumber) must match createFromParcel exactly, with
     * writeLong paired with readLong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeLong(priority)
        parcel.writeString(serialNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HwModel> {
        /**
         * Only serialNumber may be null, so it alone is read without !!. A null name or address
         * would throw here.
         */
        override fun createFromParcel(parcel: Parcel): HwModel {
            return HwModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HwModel?> {
            return arrayOfNulls(size)
        }
    }
}
