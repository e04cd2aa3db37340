/*
 * Three required values, read from and written to JSON under their property names.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizeDataModel(
    val rand2:Int,
    val expire:Int,
    val hash:String
)
