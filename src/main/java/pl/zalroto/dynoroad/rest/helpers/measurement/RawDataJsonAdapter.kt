/*
 * Reads and writes RawData as a JSON object with crc and chunks keys. fromJson scans each key,
 * reading crc with a nullable String adapter and chunks with a list adapter that Moshi resolves
 * for List<RawDataChunk>, and skips unknown keys. Absent keys stay null, and completeness is left
 * to RawData.isValid. toJson throws on a null value and writes crc before chunks.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RawDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawData?>() {
    /**
     * Index 0 of selectName selects crc and index 1 selects chunks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crc", "chunks")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "crc")

    /**
     * The parameterized type is built explicitly because List::class alone loses the element type
     * to erasure, so Moshi could not pick an element adapter.
     */
    private val nullableListOfRawDataChunkAdapter: JsonAdapter<List<RawDataChunk>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RawDataChunk::class.java),
            emptySet(), "chunks"
        )

    override fun fromJson(reader: JsonReader): RawData {
        var crc: String? = null
        var chunks: List<RawDataChunk>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> crc = nullableStringAdapter.fromJson(reader)
                // Each array element is parsed by whatever adapter Moshi supplies for
                // RawDataChunk; an element failure propagates out of this call.
                1 -> chunks = nullableListOfRawDataChunkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with neither key, such as {}, yields RawData(null, null), which isValid
        // rejects.
        return RawData(
            crc = crc,
            chunks = chunks
        )
    }

    /**
     * A null value is rejected rather than written, so nullable output needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: RawData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("crc")
        nullableStringAdapter.toJson(writer, value_.crc)
        writer.name("chunks")
        nullableListOfRawDataChunkAdapter.toJson(writer, value_.chunks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RawData)"
}
