/*
 * Holds one decoded page of measurement records with current_page and last_page, letting a caller
 * tell whether pages remain.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeasurementsGetModel(
    @Json(name = "current_page")
    val currentPage: Int,
    val data: List<MeasurementsGetDataModel>,
    @Json(name = "last_page")
    val lastPage: Int
)
