/*
 * Car record with an id, a name and a nullable logo URL read from brand_logo_url.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarsCreateModel(
    @Json(name = "brand_logo_url") val brandLogoUrl: String?,
    val name: String,
    val id: Int
)
