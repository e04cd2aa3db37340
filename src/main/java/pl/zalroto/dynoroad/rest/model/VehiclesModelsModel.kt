/*
 * Wraps the list of vehicle model records held under the collection field.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclesModelsModel(
    /** Array with vehicle's models  */
    val collection: List<VehiclesModelModel>
)
