/*
 * Holds one chunk's crc and data strings, both nullable after parsing.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawDataChunk(val crc: String?, val data: String?)
