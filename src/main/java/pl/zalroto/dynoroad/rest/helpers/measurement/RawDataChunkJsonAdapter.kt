/*
 * Reads and writes RawDataChunk as a JSON object with crc and data keys. Parsing walks the object
 * key by key, routing known keys through one shared nullable String adapter and skipping all
 * others. Writing rejects a null value and emits both keys in a fixed order.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RawDataChunkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawDataChunk?>() {
    /**
     * selectName returns the index of a matched key in this list, so 0 means crc and 1 means data;
     * reordering it changes the mapping in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crc", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "crc")

    /**
     * A JSON null at this position fails at beginObject instead of yielding null, despite the
     * nullable type parameter.
     */
    override fun fromJson(reader: JsonReader): RawDataChunk {
        var crc: String? = null
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With duplicate keys the last value wins: {"crc":"a","crc":"b"} yields crc "b".
                0 -> crc = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null; no field is required here.
        return RawDataChunk(
            crc = crc,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: RawDataChunk?) {
        // This adapter never writes JSON null itself; callers needing that must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("crc")
        nullableStringAdapter.toJson(writer, value_.crc)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RawDataChunk)"
}
