/*
 * Holds one required version string for JSON exchange.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateBodyModel(
    val version: String
)
