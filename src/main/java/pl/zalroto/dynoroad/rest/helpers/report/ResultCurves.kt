/*
 * JSON model for optional power and torque curve settings, where absent keys decode as null.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultCurves(
    val power: ChartCurveParameters? = null,
    val torque: ChartCurveParameters? = null
)
