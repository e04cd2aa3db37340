/*
 * Converts SerialNumberFirmwareModel to and from a JSON object with one "version" field. Reading
 * matches each name against the prebuilt options, keeps the version and builds the model only
 * after the object closes. Writing emits that field through the same string adapter.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SerialNumberFirmwareModelJsonAdapter(moshi: Moshi) : JsonAdapter<SerialNumberFirmwareModel>() {
    /**
     * selectName returns an index into this list, so 0 means "version" and -1 means any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")
    override fun fromJson(reader: JsonReader): SerialNumberFirmwareModel? {
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of counting as absent; if the key
                    // repeats, the last value wins.
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
            }
        }
        reader.endObject()
        // A missing "version" key leaves version null, so building the model throws.
        return SerialNumberFirmwareModel(
                version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SerialNumberFirmwareModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SerialNumberFirmwareModel)"
}
