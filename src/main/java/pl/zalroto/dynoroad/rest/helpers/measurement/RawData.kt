/*
 * Holds a checksum string and a list of chunks, both nullable after parsing.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawData(
    val crc: String?,
    val chunks: List<RawDataChunk>?
) {
    /**
     * True only when both fields are present; chunk contents and the crc value are not checked.
     */
    fun isValid(): Boolean {
        return crc != null && chunks != null
    }
}
