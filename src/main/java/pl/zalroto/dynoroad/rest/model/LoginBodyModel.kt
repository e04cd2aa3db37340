/*
 * Request body holding the two non-null strings sent to log in.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBodyModel(val username: String, val password: String)
