/*
 * Carries only a nullable brand_logo_url for serialising a car update request body.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarsUpdateModel (
    @Json(name = "brand_logo_url")
    val brandLogoUrl: String?
)
