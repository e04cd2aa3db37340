/*
 * Holds one vehicle brand read from JSON: a required id and name, plus optional logo URLs taken
 * from the logo_urls key.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclesBrandModel(
    val id: Int,
    @Json(name = "logo_urls") @VehiclesBrandLogoUrl.LogoUrls val logoUrl: VehiclesBrandLogoUrl?,
    val name: String
)
