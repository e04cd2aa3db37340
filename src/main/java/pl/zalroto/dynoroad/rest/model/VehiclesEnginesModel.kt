/*
 * Wraps the list of engine records that JSON carries under the collection key.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclesEnginesModel(
    /** Array with vehicle's engines  */
    val collection: List<VehiclesEngineModel>
)
