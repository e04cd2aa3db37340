/*
 * Seven required values stored as one JSON object; only serialNumber is renamed, to serial_number.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizeBodyModel(
    @Json(name="serial_number")
    val serialNumber:String,
    val mac:String,
    val ip:String,
    val timestamp:Int,
    val rand:Int,
    val counter:Int,
    val hash:String
)
