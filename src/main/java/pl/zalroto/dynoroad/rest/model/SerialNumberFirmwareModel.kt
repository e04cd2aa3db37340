/*
 * Holds the firmware version string carried as a single JSON field.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SerialNumberFirmwareModel(
        val version: String
)
