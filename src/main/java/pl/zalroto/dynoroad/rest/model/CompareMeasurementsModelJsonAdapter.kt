/*
 * Maps CompareMeasurementsModel to and from a JSON object with a single chart_url key, decoding
 * its value through a non-null String adapter. Other keys are skipped, and the model is built only
 * after the whole object has been read.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompareMeasurementsModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CompareMeasurementsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chart_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chartUrl")

  override fun fromJson(reader: JsonReader): CompareMeasurementsModel {
    var chartUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error is given both the Kotlin name chartUrl and the JSON name chart_url, so the
        // message identifies the field on either side.
        0 -> chartUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartUrl",
            "chart_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompareMeasurementsModel(
        chartUrl = chartUrl ?: throw Util.missingProperty("chartUrl", "chart_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompareMeasurementsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chart_url")
    stringAdapter.toJson(writer, value_.chartUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CompareMeasurementsModel").append(')') }
}
