/*
 * Request body for creating a performance record, serialized by Moshi with snake_case keys; vmax
 * and slope are optional and default to null when absent.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData

/**
 * generateAdapter makes Moshi convert this class through CreatePerformanceBodyModelJsonAdapter
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class CreatePerformanceBodyModel(
    @Json(name = "car_id") val carId: Int,
    @Json(name = "distance") val distanceIntervalsM: List<Float>,
    @Json(name = "vmax") val maxSpeedKmh: Int? = null,
    val slope: SlopeData? = null,
    @Json(name = "speed") val speedIntervalsKmh: List<Float>,
    @Json(name = "time") val timeIntervalsS: List<Float>,
    @Json(name = "total_distance") val totalDistanceM: Float,
    @Json(name = "total_time") val totalTimeS: Float,
)
