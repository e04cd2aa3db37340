/*
 * Describes a partial update to a measurement, where every property defaults to null so a caller
 * fills in only what changes. The generated Moshi adapter maps the annotated properties to
 * snake_case keys such as raw_data and mass.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData

@JsonClass(generateAdapter = true)
data class MeasurementUpdateModel(
  val data: String? = null,
  val name: String? = null,
  val normalization: Normalization? = null,
  val pressure: Float? = null,
  @Json(name = "raw_data")
  val rawData: RawData? = null,
  @Json(name = "rim_diameter")
  val rimDiameterInches: Float? = null,
  val temperature: Int? = null,
  @Json(name = "tire_ar")
  val tireAspectRatio: Int? = null,
  @Json(name = "tire_width")
  val tireWidthMm: Int? = null,
  @Json(name = "mass")
  val vehicleWeightKg: Int? = null
)
