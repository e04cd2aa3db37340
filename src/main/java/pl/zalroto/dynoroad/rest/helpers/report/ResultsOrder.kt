/*
 * Result order, serialised by Moshi as "bottom" or "top".
 */
package pl.zalroto.dynoroad.rest.helpers.report

import com.squareup.moshi.Json

enum class ResultsOrder {
    @Json(name = "bottom")
    fromBottom,

    @Json(name = "top")
    fromTop
}
