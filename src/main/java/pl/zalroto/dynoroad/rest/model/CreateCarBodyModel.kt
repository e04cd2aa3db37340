/*
 * Describes a car for JSON. gear, gear_ratio, mass, name, rim_diameter, tire_ar, tire_width and
 * trans are non-null with no default, while power, registration_number and vin fall back to null
 * when absent.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

@JsonClass(generateAdapter = true)
data class CreateCarBodyModel(
    val brand: String?,
    val engine: String?,
    @Json(name = "gear") val gearNo: Int,
    @Json(name = "gear_ratio") val gearRatio: Float,
    val mass: Int,
    val model: String?,
    val name: String,
    val power: String? = null,
    @Json(name = "registration_number") val registrationNumber: String? = null,
    @Json(name = "rim_diameter") val rimDiameter: Float,
    @Json(name = "tire_ar") val tireAspectRatio: Int,
    @Json(name = "tire_width") val tireWidth: Int,
    val trans: DriveSystem,
    val vin: String? = null
)
