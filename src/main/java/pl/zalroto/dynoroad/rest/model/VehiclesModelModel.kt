package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

/**
 * Vehicle model data
 */
@JsonClass(generateAdapter = true)
data class VehiclesModelModel(
    /** Vehicle model identifier  */
    val id: Int,

    /** Vehicle model name  */
    val name: String
)
