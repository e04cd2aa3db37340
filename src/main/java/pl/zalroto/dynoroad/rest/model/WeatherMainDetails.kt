/*
 * Holds pressure and temperature as Floats, read from the JSON keys pressure and temp named by the
 * @Json annotations.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherMainDetails(

    /** Atmospheric pressure, hPa  */
    @Json(name = "pressure")
    val pressureHPa: Float,

    /** Temperature, Celsius  */
    @Json(name = "temp")
    val tempC: Float
)
