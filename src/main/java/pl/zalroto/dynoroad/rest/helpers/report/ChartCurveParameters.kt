/*
 * Describes a chart curve's colour, line size and line type, each of them optional.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartCurveParameters(
  val color: String? = null,
  val size: LineSize? = null,
  val type: LineType? = null
)
