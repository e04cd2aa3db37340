/*
 * Reads and writes SettingsChartPreviewResponseModel as a JSON object with one key, base64_header,
 * and uses a Moshi string adapter for its value. fromJson walks the object's names, keeps the
 * base64_header string and skips any other key. It throws if that key never appeared. toJson
 * writes the one key back.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsChartPreviewResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<SettingsChartPreviewResponseModel>() {

    /**
     * selectName returns 0 for base64_header and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base64_header")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "headerDataBase64")

    override fun fromJson(reader: JsonReader): SettingsChartPreviewResponseModel {
        var headerDataBase64: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // This rejects an explicit JSON null; a missing key is caught after the loop
                    // instead.
                    headerDataBase64 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerDataBase64", "base64_header", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If base64_header appears more than once, the last value wins.
        return SettingsChartPreviewResponseModel(
                headerDataBase64 = headerDataBase64 ?: throw Util.missingProperty("headerDataBase64", "base64_header", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsChartPreviewResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base64_header")
        stringAdapter.toJson(writer, value_.headerDataBase64)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SettingsChartPreviewResponseModel").append(')')
    }
}
