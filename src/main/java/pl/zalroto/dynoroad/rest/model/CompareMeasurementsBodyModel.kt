/*
 * Holds a list of measurement integers, a smoothness integer and a ChartType, all non-null.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.measurement.ChartType

@JsonClass(generateAdapter = true)
data class CompareMeasurementsBodyModel(
  val measurements: List<Int>,
  val smoothness: Int,
  val type: ChartType
)
