/*
 * Car data as the server sends it, mostly nullable, with many JSON keys renamed to Kotlin names.
 * Only remoteId (JSON id) and updatedAtDate are required. Gear, gear ratio and trans fall back to
 * null when absent.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

/**
 * Moshi generates the adapter from these annotations, so changing a name here changes the expected
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class CarsGetDataModel(
    val brand: String?,
    @Json(name = "brand_id") val brandId: Int?,
    @Json(name = "brand_logo_url") val brandLogoUrl: String?,
    val engine: String?,
    @Json(name = "gear") val gearNo: Int? = null,
    @Json(name = "gear_ratio") val gearRatio: Float? = null,
    val mass: Int?,
    val model: String?,
    val name: String?,
    val power: Int?,
    @Json(name = "registration_number") val registrationNumber: String?,
    @Json(name = "id") val remoteId: Int,
    @Json(name = "rim_diameter") val rimDiameter: Float?,
    @Json(name = "tire_ar") val tireAspectRatio: Int?,
    @Json(name = "tire_width") val tireWidth: Int?,
    val trans: DriveSystem? = null,
    @Json(name = "updated_at") val updatedAtDate: String,
    val vin: String?
)
