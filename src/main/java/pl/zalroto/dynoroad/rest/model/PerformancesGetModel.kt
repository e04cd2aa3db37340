package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Backend response
 *
 * @property lastPage number of the last page
 * @property currentPage number of the current page
 * @property data the data for the current page
 */
@JsonClass(generateAdapter = true)
data class PerformancesGetModel(
    @Json(name = "current_page")
    val currentPage: Int,
    val data: List<PerformancesGetDataModel>,
    @Json(name = "last_page")
    val lastPage: Int,
)
