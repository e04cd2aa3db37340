/*
 * Holds one non-null string, read from and written to the chart_url JSON key.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompareMeasurementsModel(
    @Json(name = "chart_url") val chartUrl: String
)
