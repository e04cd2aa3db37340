/*
 * Holds the request body for creating a measurement, read and written as JSON by Moshi. It carries
 * the car, tire, drivetrain, normalization and raw-data values, and maps short snake_case JSON
 * keys such as "vmax" and "sn" onto longer Kotlin names.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

/**
 * When JSON is parsed, a missing "car_id" becomes null and a missing "smoothness" becomes 1.
 */
@JsonClass(generateAdapter = true)
data class CreateMeasurementBodyModel(
    val data: String,
    @Json(name = "gear_ratio") val gearRatio: Float?,
    @Json(name = "vmax") val maxSpeedKmh: Int,
    val name: String,
    val normalization: Normalization,
    @Json(name = "raw_data") val rawData: RawData,
    @Json(name = "rim_diameter") val rimDiameter: Float,
    @Json(name = "sn") val serialNumber: String,
    val temperature: Int,
    @Json(name = "tire_ar") val tireAspectRatio: Int,
    @Json(name = "tire_width") val tireWidth: Int,
    val trans: DriveSystem,
    // Optional parameters
    @Json(name = "car_id") val carId: Int? = null,
    val smoothness: Int = 1
)
