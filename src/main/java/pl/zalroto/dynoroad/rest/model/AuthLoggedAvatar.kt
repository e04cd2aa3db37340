/*
 * Holds optional large and small avatar strings, each defaulting to null.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthLoggedAvatar(
    val large: String? = null,
    val small: String? = null
)
