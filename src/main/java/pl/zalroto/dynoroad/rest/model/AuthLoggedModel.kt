/*
 * Holds an optional avatar object that defaults to null when absent.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthLoggedModel(
    val avatar: AuthLoggedAvatar? = null
)
