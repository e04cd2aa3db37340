/*
 * Holds a percentage and a float-to-float map read from JSON.
 */
package pl.zalroto.dynoroad.rest.helpers.performance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlopeData(
    val percentage: Float,
    val data: Map<Float, Float>
)
