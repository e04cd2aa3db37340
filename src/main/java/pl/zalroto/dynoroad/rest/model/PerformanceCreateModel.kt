/*
 * Payload for a performance run in which @Json maps snake_case keys such as total_time onto
 * properties whose names carry the unit. maxSpeedKmh may be null, and slope becomes null when its
 * key is absent.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData

@JsonClass(generateAdapter = true)
data class PerformanceCreateModel(
    @Json(name = "car_id")
    val carId: Int,

    @Json(name = "created_at")
    val createdAtDate: String,

    @Json(name = "distance")
    val distanceIntervalsM: List<Float>,

    @Json(name = "vmax")
    val maxSpeedKmh: Int?,

    @Json(name = "id")
    val remoteId: Int,

    val slope: SlopeData? = null,

    @Json(name = "speed")
    val speedIntervalsKmh: List<Float>,

    @Json(name = "time")
    val timeIntervalsS: List<Float>,

    @Json(name = "total_distance")
    val totalDistanceM: Float,

    @Json(name = "total_time")
    val totalTimeS: Float,
)
