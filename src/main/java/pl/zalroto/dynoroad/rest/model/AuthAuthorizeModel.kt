/*
 * Wraps the required data object of an authorize response for Moshi.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthAuthorizeModel(
    val data: AuthorizeDataModel
)
