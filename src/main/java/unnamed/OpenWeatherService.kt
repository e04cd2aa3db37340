package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.OpenWeatherModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Current weather at a place: ambient pressure (hPa) and temperature (metric units, so Celsius).
 */
interface OpenWeatherService {

    @GET("weather")
    fun getWeather(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: String = "metric"
    ): Single<OpenWeatherModel>
}
