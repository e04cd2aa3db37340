/*
 * Weather response whose coord and main parts are both required.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenWeatherModel(
    val coord: WeatherCoordDetails,
    val main: WeatherMainDetails
)
