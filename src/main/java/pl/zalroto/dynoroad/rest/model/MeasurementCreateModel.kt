/*
 * Holds a created measurement read from JSON. The @Json names map snake_case keys onto these
 * properties.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

/**
 * The id, name and both chart URLs are non-null, while the vehicle and tire parameters may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class MeasurementCreateModel(
    @Json(name = "gear_no") val gearNo: Int?,
    @Json(name = "gear_ratio") val gearRatio: Float?,
    @Json(name = "id") val remoteId: Int,
    @Json(name = "jpg_chart_url") val jpgChartUrl: String,
    @Json(name = "mass") val massKg: Int?,
    val name: String,
    @Json(name = "pdf_chart_url") val pdfChartUrl: String,
    @Json(name = "rim_diameter") val rimDiameter: Float?,
    @Json(name = "tire_ar") val tireAspectRatio: Int?,
    @Json(name = "tire_width") val tireWidth: Int?,
    @Json(name = "trans") val transmission: DriveSystem?,
    @Json(name = "wheel_dm") val wheelDiameterM: Float?
)
