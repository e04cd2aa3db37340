/*
 * Converts between JSON and GetFirmwareSerialNumberModel, whose single field is a list stored
 * under the key "data". Reading matches each key against a fixed option table, passes the list to
 * a nested adapter taken from Moshi, and skips other keys. Writing emits one "data" entry through
 * that same adapter.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetFirmwareSerialNumberModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFirmwareSerialNumberModel>() {

    /**
     * For this table, selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once from the parameterized List<SerialNumberFirmwareModel> type, so Moshi's adapter
     * for that element type parses each element.
     */
    private val listOfSerialNumberFirmwareModelAdapter: JsonAdapter<List<SerialNumberFirmwareModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SerialNumberFirmwareModel::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): GetFirmwareSerialNumberModel {
        reader.beginObject()
        var data_: List<SerialNumberFirmwareModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = listOfSerialNumberFirmwareModelAdapter.fromJson(reader)
                    // An explicit JSON null for "data" fails here instead of counting as absent.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, as in an empty object {}, fails only after the whole object is consumed.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return GetFirmwareSerialNumberModel(
            data = data_
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetFirmwareSerialNumberModel?) {
        // Null values throw; callers that need nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfSerialNumberFirmwareModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetFirmwareSerialNumberModel)"
}
