/*
 * Describes one measurement record decoded by Moshi, mapping terse JSON keys such as "p", "tr" and
 * "e_t" to descriptive properties. Engine and wheel peaks with their rpm, name, remote id,
 * pressure, temperature and update stamp are required, while car, gear, mass, tire and wheel
 * fields are nullable; vmax, normalization, raw_data and trans default to null when absent from
 * the JSON.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

/**
 * The generated adapter applies these key names, nullability rules and defaults; massKg is the
 * only var, so it alone can be reassigned after decoding.
 */
@JsonClass(generateAdapter = true)
data class MeasurementsGetDataModel(
    @Json(name = "car_id")
    val carId: Int?,
    val data: String?,
    @Json(name = "pr")
    val engineRpmAtMaxOutputPower: Int,
    @Json(name = "tr")
    val engineRpmAtMaxOutputTorque: Int,
    @Json(name = "wr")
    val engineRpmAtWheelMaxOutputPower: Int,
    @Json(name = "xr")
    val engineRpmAtWheelMaxOutputTorque: Int,
    @Json(name = "gear_no")
    val gearNo: Int?,
    @Json(name = "gear_ratio")
    val gearRatio: Float?,
    @Json(name = "mass")
    var massKg: Int?,
    @Json(name = "p")
    val maxOutputPowerHp: Float,
    @Json(name = "t")
    val maxOutputTorqueNm: Float,
    @Json(name = "vmax")
    val maxSpeedKmh: Int? = null,
    val name: String,
    val normalization: Normalization? = null,
    @Json(name = "e_p")
    val pressureHPa: Float,
    @Json(name = "raw_data")
    val rawData: RawData? = null,
    @Json(name = "id")
    val remoteId: Int,
    @Json(name = "rim_diameter")
    val rimDiameter: Float?,
    @Json(name = "e_t")
    val temperatureC: Float,
    @Json(name = "tire_ar")
    val tireAspectRatio: Int?,
    @Json(name = "tire_width")
    val tireWidth: Int?,
    @Json(name = "trans")
    val transmission: DriveSystem? = null,
    @Json(name = "updated_at")
    val updatedAtDate: String,
    @Json(name = "wheel_dm")
    val wheelDiameterM: Float?,
    @Json(name = "w")
    val wheelMaxOutputPowerHp: Float,
    @Json(name = "x")
    val wheelMaxOutputTorqueNm: Float
)
