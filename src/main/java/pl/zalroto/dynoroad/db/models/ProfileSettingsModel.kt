/*
 * Holds profile and contact details plus a logo as raw bytes in a Realm object, with no parcelling
 * and no custom equality. Every field is nullable and defaults to null, so an empty profile is a
 * valid instance. Each property uses its backing field on a plain instance and its
 * realmGet$/realmSet$ accessor when the instance is a RealmObjectProxy.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.ProfileSettingsModelRealmProxyInterface

import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.RealmList

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor, and callers can
 * pass by name only the fields they know.
 */
open class ProfileSettingsModel(
    address: String? = null,
    city: String? = null,
    companyName: String? = null,
    country: String? = null,
    eMail: String? = null,
    logo: ByteArray? = null,
    phoneNumber: String? = null,
    website: String? = null,
    zipCodeOrPostalCode: String? = null
) : RealmObject(), ProfileSettingsModelRealmProxyInterface {
    /**
     * None of the setters validate the text; whatever string or null is passed is stored as given.
     */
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
    /**
     * On a plain instance, the setter keeps the array reference it receives, so later changes the
     * caller makes to that array show up through logo. Passing null leaves the logo unset.
     */
    var logo: ByteArray? = logo
        get() = if (this is RealmObjectProxy) `realmGet$logo`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$logo`(value) else field = value }
    var phoneNumber: String? = phoneNumber
        get() = if (this is RealmObjectProxy) `realmGet$phoneNumber`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$phoneNumber`(value) else field = value }
    var website: String? = website
        get() = if (this is RealmObjectProxy) `realmGet$website`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$website`(value) else field = value }
    var zipCodeOrPostalCode: String? = zipCodeOrPostalCode
        get() = if (this is RealmObjectProxy) `realmGet$zipCodeOrPostalCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$zipCodeOrPostalCode`(value) else field = value }
    /**
     * Each realmGet$ returns its property and each realmSet$ assigns it, so on a plain instance
     * both end at the backing field.
     */
    override fun `realmGet$address`(): String? = address
    override fun `realmSet$address`(value: String?) { address = value }
    override fun `realmGet$city`(): String? = city
    override fun `realmSet$city`(value: String?) { city = value }
    override fun `realmGet$companyName`(): String? = companyName
    override fun `realmSet$companyName`(value: String?) { companyName = value }
    override fun `realmGet$country`(): String? = country
    override fun `realmSet$country`(value: String?) { country = value }
    override fun `realmGet$eMail`(): String? = eMail
    override fun `realmSet$eMail`(value: String?) { eMail = value }
    override fun `realmGet$logo`(): ByteArray? = logo
    override fun `realmSet$logo`(value: ByteArray?) { logo = value }
    override fun `realmGet$phoneNumber`(): String? = phoneNumber
    override fun `realmSet$phoneNumber`(value: String?) { phoneNumber = value }
    override fun `realmGet$website`(): String? = website
    override fun `realmSet$website`(value: String?) { website = value }
    override fun `realmGet$zipCodeOrPostalCode`(): String? = zipCodeOrPostalCode
    override fun `realmSet$zipCodeOrPostalCode`(value: String?) { zipCodeOrPostalCode = value }
}

