/*
 * Holds one page of car records with its current and last page numbers, marking the list so Moshi
 * uses the SkipBadObjects-qualified adapter for it.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.utils.moshi.SkipBadListObjectsAdapterFactory

@JsonClass(generateAdapter = true)
data class CarsGetModel(
    @Json(name = "current_page")
    val currentPage: Int,
    @SkipBadListObjectsAdapterFactory.SkipBadObjects
    val data: List<CarsGetDataModel>,
    @Json(name = "last_page")
    val lastPage: Int
)
