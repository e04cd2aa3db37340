/*
 * Holds car fields for JSON exchange; each property is nullable with a null default, so any subset
 * of keys can build one, and @Json gives the snake_case key wherever it differs from the property
 * name.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

/**
 * Makes Moshi use UpdateCarBodyModelJsonAdapter for this class instead of reflecting over its
 * properties.
 */
@JsonClass(generateAdapter = true)
data class UpdateCarBodyModel(
    val brand: String? = null,
    @Json(name = "brand_id") val brandId: Int? = null,
    val engine: String? = null,
    @Json(name = "gear") val gearNo: Int? = null,
    @Json(name = "gear_ratio") val gearRatio: Float? = null,
    val mass: Int? = null,
    val model: String? = null,
    val name: String? = null,
    @Json(name = "registration_number") val registrationNumber: String? = null,
    @Json(name = "rim_diameter") val rimDiameter: Float? = null,
    @Json(name = "tire_ar") val tireAspectRatio: Int? = null,
    @Json(name = "tire_width") val tireWidth: Int? = null,
    val trans: DriveSystem? = null,
    val vin: String? = null,
)
