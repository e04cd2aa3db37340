/*
 * Holds lat and lon coordinates as Float values for JSON mapping.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherCoordDetails(val lat: Float, val lon: Float)
