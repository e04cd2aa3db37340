/*
 * Describes a performance record, with each property tied to its JSON key by @Json; slope has no
 * @Json, so its key is its own name. Only vmax and slope may be absent, defaulting to null; every
 * other key is required.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData

@JsonClass(generateAdapter = true)
data class PerformancesGetDataModel(
        @Json(name = "car_id")
        val carId: Int,
        @Json(name = "created_at")
        val createdAtDate: String,
        @Json(name = "distance")
        val distanceIntervalsM: List<Float>, // In meters
        @Json(name = "vmax")
        val maxSpeedKmh: Int? = null, // In Kilometer per hour
        @Json(name = "id")
        val remoteId: Int,
        val slope: SlopeData? = null,
        @Json(name = "speed")
        val speedIntervalsKmh: List<Float>, // In Kilometer per hour
        @Json(name = "time")
        val timeIntervalsS: List<Float>, // In seconds
        @Json(name = "total_distance")
        val totalDistanceM: Float,
        @Json(name = "total_time")
        val totalTimeS: Float // In seconds
)
