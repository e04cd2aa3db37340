package pl.zalroto.dynoroad.db.models

import unnamed.BaseModel

/**
 * Every field is nullable and defaults to null, so an empty profile is valid. Unlike the other
 * models, this one is not Parcelable.
 */
open class ProfileSettingsModel(
    var address: String? = null,
    var city: String? = null,
    var companyName: String? = null,
    var country: String? = null,
    var eMail: String? = null,
    var logo: ByteArray? = null,
    var phoneNumber: String? = null,
    var website: String? = null,
    var zipCodeOrPostalCode: String? = null
) : BaseModel()
