/*
 * Holds one logo URL per screen density plus the original, and all six are required.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclesBrandLogoUrls(
    val hdpi: String,
    val ldpi: String,
    val original: String,
    val xhdpi: String,
    val xxhdpi: String,
    val xxxhdpi: String
)
