/*
 * Holds one engine read from JSON: a required id and full name, plus an optional engine code and
 * power figures in kW and PS.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclesEngineModel(
    @Json(name = "engine_code") val engineCode: String?,
    @Json(name = "engine_power_kw") val enginePowerKW: Int?,
    @Json(name = "engine_power_ps") val enginePowerPS: Int?,
    @Json(name = "full_name") val fullName: String,
    val id: Int
)
