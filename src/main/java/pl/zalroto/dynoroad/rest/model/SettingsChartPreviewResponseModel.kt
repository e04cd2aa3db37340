/*
 * Wraps one JSON string field, base64_header, as headerDataBase64 for Moshi to read and write.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsChartPreviewResponseModel(
        @Json(name = "base64_header") val headerDataBase64: String
)
