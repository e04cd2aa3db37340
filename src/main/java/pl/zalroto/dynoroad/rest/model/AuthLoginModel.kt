/*
 * Holds a login response's token, token type, refresh token and expire_at integer, all required
 * with no defaults.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthLoginModel(
    val token: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "expire_at")
    val expireInSeconds: Int
)
