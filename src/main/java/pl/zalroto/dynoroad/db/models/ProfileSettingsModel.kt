package pl.zalroto.dynoroad.db.models
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList


/**
 * Every field is nullable and defaults to null, so an empty profile is valid. Unlike the other
 * models, this one is not Parcelable.
 */
open class ProfileSettingsModel(
    address: String? = null,
    city: String? = null,
    companyName: String? = null,
    country: String? = null,
    eMail: String? = null,
    var logo: ByteArray? = null,
    phoneNumber: String? = null,
    website: String? = null,
    zipCodeOrPostalCode: String? = null
) : RealmObject() {
    var address: String? = address
        get() = if (this is RealmObjectProxy) `realmGet$address`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$address`(value) else field = value }
    var city: String? = city
        get() = if (this is RealmObjectProxy) `realmGet$city`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$city`(value) else field = value }
    var companyName: String? = companyName
        get() = if (this is RealmObjectProxy) `realmGet$companyName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$companyName`(value) else field = value }
    var country: String? = country
        get() = if (this is RealmObjectProxy) `realmGet$country`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$country`(value) else field = value }
    var eMail: String? = eMail
        get() = if (this is RealmObjectProxy) `realmGet$eMail`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$eMail`(value) else field = value }
    var phoneNumber: String? = phoneNumber
        get() = if (this is RealmObjectProxy) `realmGet$phoneNumber`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$phoneNumber`(value) else field = value }
    var website: String? = website
        get() = if (this is RealmObjectProxy) `realmGet$website`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$website`(value) else field = value }
    var zipCodeOrPostalCode: String? = zipCodeOrPostalCode
        get() = if (this is RealmObjectProxy) `realmGet$zipCodeOrPostalCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$zipCodeOrPostalCode`(value) else field = value }
    open fun `realmGet$address`(): String? = address
    open fun `realmSet$address`(value: String?) { address = value }
    open fun `realmGet$city`(): String? = city
    open fun `realmSet$city`(value: String?) { city = value }
    open fun `realmGet$companyName`(): String? = companyName
    open fun `realmSet$companyName`(value: String?) { companyName = value }
    open fun `realmGet$country`(): String? = country
    open fun `realmSet$country`(value: String?) { country = value }
    open fun `realmGet$eMail`(): String? = eMail
    open fun `realmSet$eMail`(value: String?) { eMail = value }
    open fun `realmGet$phoneNumber`(): String? = phoneNumber
    open fun `realmSet$phoneNumber`(value: String?) { phoneNumber = value }
    open fun `realmGet$website`(): String? = website
    open fun `realmSet$website`(value: String?) { website = value }
    open fun `realmGet$zipCodeOrPostalCode`(): String? = zipCodeOrPostalCode
    open fun `realmSet$zipCodeOrPostalCode`(value: String?) { zipCodeOrPostalCode = value }
}

