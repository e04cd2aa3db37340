/*
 * Describes a hardware device by name, address, priority and an optional serial number, stored
 * through Realm and passed between Android components as a Parcelable. Each property goes to its
 * realmGet$/realmSet$ pair when the object is a RealmObjectProxy and to its backing field
 * otherwise. The init block pushes the constructor values through those setters, and writeToParcel
 * and createFromParcel share one field order.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.HwModelInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList
import android.os.Parcel
import android.os.Parcelable

open class HwModel(
        name: String = "",
        address: String = "",
        priority: Long = 0,
        serialNumber: String? = null
) : RealmObject(), HwModelInterface, Parcelable {

    var name: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    var address: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$address`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$address`(value) else field = value }
    var priority: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$priority`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$priority`(value) else field = value }
    /**
     * The only nullable field; null stays a valid value both in storage and across a parcel.
     */
    var serialNumber: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$serialNumber`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$serialNumber`(value) else field = value }

    init {
        this.name = name
        this.address = address
        this.priority = priority
        this.serialNumber = serialNumber
    }

    /**
     * The order is String, String, Long, String, and it must match the reads in createFromParcel
     * one for one.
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
        override fun createFromParcel(parcel: Parcel): HwModel {
            // name and address use !! because they are non-null and always written as strings,
            // while serialNumber is read without it, so a null written last comes back as null.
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

    override fun `realmGet$name`(): String = name
    override fun `realmSet$name`(value: String) { name = value }
    override fun `realmGet$address`(): String = address
    override fun `realmSet$address`(value: String) { address = value }
    override fun `realmGet$priority`(): Long = priority
    override fun `realmSet$priority`(value: Long) { priority = value }
    override fun `realmGet$serialNumber`(): String? = serialNumber
    override fun `realmSet$serialNumber`(value: String?) { serialNumber = value }
}
