/*
 * Wraps the list of brands read from the collection key, with the list marked by the
 * SkipBadObjects qualifier.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.utils.moshi.SkipBadListObjectsAdapterFactory

@JsonClass(generateAdapter = true)
data class VehiclesBrandsModel(
    @SkipBadListObjectsAdapterFactory.SkipBadObjects val collection: List<VehiclesBrandModel>
)
