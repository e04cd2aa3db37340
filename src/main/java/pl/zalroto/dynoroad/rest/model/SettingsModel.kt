/*
 * Holds one flat settings payload covering calibration, measurement timing, chart contact details,
 * connection options and result units, mapped by Moshi between snake_case JSON keys and Kotlin
 * properties. Every property except chartCurve is nullable and defaults to null, so a payload may
 * carry any subset of keys, and absent ones read as null. chartCurve instead defaults to an empty
 * map.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnits
import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder
import unnamed.BluetoothMode
import unnamed.EnginePowerUnits
import unnamed.PartType
import unnamed.ResultTorque

@JsonClass(generateAdapter = true)
data class SettingsModel(
    @Json(name = "calibration_default_gear")
    val calibrationDefaultGear: Int? = null,
    @Json(name = "calibration_duration")
    val calibrationDuration: Int? = null,
    @Json(name = "calibration_rpm")
    val calibrationRpm: Int? = null,
    @Json(name = "address")
    val chartAddress: String? = null,
    @Json(name = "city")
    val chartCity: String? = null,
    @Json(name = "company_name")
    val chartCompanyName: String? = null,
    @Json(name = "country")
    val chartCountry: String? = null,
    @Json(name = "curve")
    val chartCurve: Map<String, ResultCurves> = mapOf(),
    @Json(name = "email")
    val chartEmail: String? = null,
    @Json(name = "compare_from")
    val chartOrder: ResultsOrder? = null,
    @Json(name = "phone")
    val chartPhone: String? = null,
    @Json(name = "www")
    val chartWww: String? = null,
    @Json(name = "zip_code")
    val chartZipCode: String? = null,
    @Json(name = "auto_connection")
    val generalAutoConnection: Boolean? = null,
    @Json(name = "bluetooth_mode")
    val generalBluetoothMode: BluetoothMode? = null,
    @Json(name = "measurement_rpm")
    val measurementRpm: Int? = null,
    @Json(name = "measurement_time_down")
    val measurementTimeDown: Int? = null,
    @Json(name = "measurement_time_up")
    val measurementTimeUp: Int? = null,
    @Json(name = "normalization")
    val resultNormalization: Normalization? = null,
    @Json(name = "power")
    val resultPower: EnginePowerUnits? = null,
    @Json(name = "torque")
    val resultTorque: ResultTorque? = null,
    @Json(name = "type")
    val resultType: PartType? = null,
    @Json(name = "unit_of_speed")
    val resultUnitOfSpeed: SpeedUnits? = null
)
