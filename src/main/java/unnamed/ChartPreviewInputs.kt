package unnamed

import android.util.Base64
import pl.zalroto.dynoroad.db.models.ProfileSettingsModel
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel

/**
 * The report header fields of a chart preview request, from the stored profile (the logo sent as
 * base64) or from the values being edited on the profile screen.
 */
object ChartPreviewInputs {
    @JvmStatic
    fun encodeLogo(logo: ByteArray?): String? = logo?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

    @JvmStatic
    fun fromProfile(profile: ProfileSettingsModel, logoBase64: String?) = of(
        profile.address, profile.city, profile.companyName, profile.country, profile.eMail, logoBase64,
        profile.phoneNumber, profile.website, profile.zipCodeOrPostalCode
    )

    @JvmStatic
    fun of(
        address: String?, city: String?, companyName: String?, country: String?, eMail: String?, logoBase64: String?,
        phoneNumber: String?, website: String?, zipCodeOrPostalCode: String?
    ) = SettingsChartPreviewModel(
        address = address.orEmpty(),
        city = city.orEmpty(),
        companyName = companyName.orEmpty(),
        country = country.orEmpty(),
        eMail = eMail.orEmpty(),
        logoBase64 = logoBase64,
        phoneNumber = phoneNumber.orEmpty(),
        website = website.orEmpty(),
        zipCodeOrPostalCode = zipCodeOrPostalCode.orEmpty()
    )
}
