/*
 * Holds one vehicle as a Realm object that can also be passed in an Android Parcel. Each property
 * works in one of two ways. On a RealmObjectProxy instance, reads and writes go through the
 * realmGet$/realmSet$ methods. On a plain instance, the backing field is used. The Parcel form
 * writes the fields in constructor-parameter order, and CREATOR reads them back positionally into
 * a new plain instance.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.CarModelRealmProxyInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import android.os.Parcel
import android.os.Parcelable


/**
 * A vehicle kept in Realm (its 18 columns are those of CarModelRealmProxy). The constructor takes the
 * names its caller (CarsSaveAction) uses; every parameter has a default, so Realm's no-argument
 * constructor exists too.
 */
open class CarModel(
    logoUrl: String? = null,
    brand: String? = null,
    engine: String? = null,
    gearNo: Int? = null,
    gearRatio: Float? = null,
    model: String? = null,
    updatedAt: Long = 0L,
    mass: Int? = null,
    name: String = "",
    regNo: String? = null,
    remoteId: Int = 0,
    transmission: Int? = null,
    brandId: Int? = null,
    vin: String? = null,
    tireAspectRatio: Int? = null,
    rimDiameter: Float? = null,
    tireWidth: Int? = null,
    wheelDiameterM: Float? = null
) : RealmObject(), CarModelRealmProxyInterface, Parcelable {
    /**
     * The initializer writes the backing field directly and does not call the setter. This pattern
     * repeats for every property below.
     */
    var brandLogoUrl: String? = logoUrl
        get() = if (this is RealmObjectProxy) `realmGet$brandLogoUrl`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandLogoUrl`(value) else field = value }
    var brandName: String? = brand
        get() = if (this is RealmObjectProxy) `realmGet$brandName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandName`(value) else field = value }
    var engineName: String? = engine
        get() = if (this is RealmObjectProxy) `realmGet$engineName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$engineName`(value) else field = value }
    var gearNo: Int? = gearNo
        get() = if (this is RealmObjectProxy) `realmGet$gearNo`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$gearNo`(value) else field = value }
    var gearRatio: Float? = gearRatio
        get() = if (this is RealmObjectProxy) `realmGet$gearRatio`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$gearRatio`(value) else field = value }
    /**
     * 0 when the constructor gets no value; it is a non-null Long, unlike most of the numbers
     * here.
     */
    var lastMeasurementUpdatedTimestampS: Long = updatedAt
        get() = if (this is RealmObjectProxy) `realmGet$lastMeasurementUpdatedTimestampS`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$lastMeasurementUpdatedTimestampS`(value) else field = value }
    var massKg: Int? = mass
        get() = if (this is RealmObjectProxy) `realmGet$massKg`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$massKg`(value) else field = value }
    var modelName: String? = model
        get() = if (this is RealmObjectProxy) `realmGet$modelName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$modelName`(value) else field = value }
    /**
     * Non-null, with "" as the default, so the no-argument construction still yields a valid
     * value.
     */
    var name: String = name
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    var registrationNumber: String? = regNo
        get() = if (this is RealmObjectProxy) `realmGet$registrationNumber`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$registrationNumber`(value) else field = value }
    /**
     * A plain Int, 0 unless given.
     */
    var remoteId: Int = remoteId
        get() = if (this is RealmObjectProxy) `realmGet$remoteId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$remoteId`(value) else field = value }
    var transmission: Int? = transmission
        get() = if (this is RealmObjectProxy) `realmGet$transmission`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transmission`(value) else field = value }
    var vehicleBrandId: Int? = brandId
        get() = if (this is RealmObjectProxy) `realmGet$vehicleBrandId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$vehicleBrandId`(value) else field = value }
    var vin: String? = vin
        get() = if (this is RealmObjectProxy) `realmGet$vin`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$vin`(value) else field = value }
    var wheelAspectRatio: Int? = tireAspectRatio
        get() = if (this is RealmObjectProxy) `realmGet$wheelAspectRatio`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelAspectRatio`(value) else field = value }
    /**
     * Declared before wheelRimDiameterInches, but it comes after it in the constructor and in the
     * parcel. The parcel follows the constructor's order, not this one.
     */
    var wheelDiameterM: Float? = wheelDiameterM
        get() = if (this is RealmObjectProxy) `realmGet$wheelDiameterM`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelDiameterM`(value) else field = value }
    var wheelRimDiameterInches: Float? = rimDiameter
        get() = if (this is RealmObjectProxy) `realmGet$wheelRimDiameterInches`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelRimDiameterInches`(value) else field = value }
    var wheelWidthMm: Int? = tireWidth
        get() = if (this is RealmObjectProxy) `realmGet$wheelWidthMm`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$wheelWidthMm`(value) else field = value }

    /** The order must match createFromParcel; nullable numbers go as values (null kept). */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the nullable strings need no marker.
        parcel.writeString(brandLogoUrl)
        parcel.writeString(brandName)
        parcel.writeString(engineName)
        // writeValue writes a type tag before the value, or a null tag. That is what lets a null
        // gearNo come back as null.
        parcel.writeValue(gearNo)
        parcel.writeValue(gearRatio)
        parcel.writeString(modelName)
        // A non-null primitive goes in without a tag and must be read back with readLong at the
        // same position.
        parcel.writeLong(lastMeasurementUpdatedTimestampS)
        parcel.writeValue(massKg)
        parcel.writeString(name)
        parcel.writeString(registrationNumber)
        parcel.writeInt(remoteId)
        parcel.writeValue(transmission)
        parcel.writeValue(vehicleBrandId)
        parcel.writeString(vin)
        parcel.writeValue(wheelAspectRatio)
        parcel.writeValue(wheelRimDiameterInches)
        parcel.writeValue(wheelWidthMm)
        // The eighteenth value, matching the last constructor parameter.
        parcel.writeValue(wheelDiameterM)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<CarModel> {
        override fun createFromParcel(parcel: Parcel): CarModel {
            // Passed to readValue for unmarshalling; the values tagged here are boxed Integer and
            // Float.
            val loader = CarModel::class.java.classLoader
            // Arguments are positional and must follow the write order. gearNo and massKg are both
            // Int?, so swapping their reads would compile but exchange the values. The result is a
            // new plain CarModel, not a RealmObjectProxy, so it holds its values in fields.
            return CarModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Float?,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Float?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Float?)
        }

        /**
         * Returns an array of the given size with every slot null, as Parcel fills the array
         * itself.
         */
        override fun newArray(size: Int): Array<CarModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * On a plain instance these go through the properties to the backing fields. On a
     * RealmObjectProxy, the property accessors above call these methods instead of the fields.
     */
    override fun `realmGet$brandLogoUrl`(): String? = brandLogoUrl
    override fun `realmSet$brandLogoUrl`(value: String?) { brandLogoUrl = value }
    override fun `realmGet$brandName`(): String? = brandName
    override fun `realmSet$brandName`(value: String?) { brandName = value }
    override fun `realmGet$engineName`(): String? = engineName
    override fun `realmSet$engineName`(value: String?) { engineName = value }
    override fun `realmGet$gearNo`(): Int? = gearNo
    override fun `realmSet$gearNo`(value: Int?) { gearNo = value }
    override fun `realmGet$gearRatio`(): Float? = gearRatio
    override fun `realmSet$gearRatio`(value: Float?) { gearRatio = value }
    override fun `realmGet$lastMeasurementUpdatedTimestampS`(): Long = lastMeasurementUpdatedTimestampS
    override fun `realmSet$lastMeasurementUpdatedTimestampS`(value: Long) { lastMeasurementUpdatedTimestampS = value }
    override fun `realmGet$massKg`(): Int? = massKg
    override fun `realmSet$massKg`(value: Int?) { massKg = value }
    override fun `realmGet$modelName`(): String? = modelName
    override fun `realmSet$modelName`(value: String?) { modelName = value }
    override fun `realmGet$name`(): String = name
    override fun `realmSet$name`(value: String) { name = value }
    override fun `realmGet$registrationNumber`(): String? = registrationNumber
    override fun `realmSet$registrationNumber`(value: String?) { registrationNumber = value }
    override fun `realmGet$remoteId`(): Int = remoteId
    override fun `realmSet$remoteId`(value: Int) { remoteId = value }
    override fun `realmGet$transmission`(): Int? = transmission
    override fun `realmSet$transmission`(value: Int?) { transmission = value }
    override fun `realmGet$vehicleBrandId`(): Int? = vehicleBrandId
    override fun `realmSet$vehicleBrandId`(value: Int?) { vehicleBrandId = value }
    override fun `realmGet$vin`(): String? = vin
    override fun `realmSet$vin`(value: String?) { vin = value }
    override fun `realmGet$wheelAspectRatio`(): Int? = wheelAspectRatio
    override fun `realmSet$wheelAspectRatio`(value: Int?) { wheelAspectRatio = value }
    override fun `realmGet$wheelDiameterM`(): Float? = wheelDiameterM
    override fun `realmSet$wheelDiameterM`(value: Float?) { wheelDiameterM = value }
    override fun `realmGet$wheelRimDiameterInches`(): Float? = wheelRimDiameterInches
    override fun `realmSet$wheelRimDiameterInches`(value: Float?) { wheelRimDiameterInches = value }
    override fun `realmGet$wheelWidthMm`(): Int? = wheelWidthMm
    override fun `realmSet$wheelWidthMm`(value: Int?) { wheelWidthMm = value }
}
