/*
 * Response model holding the list of entries found under the JSON key data.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFirmwareSerialNumberModel(
    val data: List<SerialNumberFirmwareModel>
)
