/*
 * Reads and writes SlopeData as a JSON object with the keys percentage and data. A float adapter
 * and a map adapter handle the two values, and both are taken from the Moshi instance at
 * construction. fromJson collects the values in locals and builds the object only after the whole
 * JSON object has been read.
 */
package pl.zalroto.dynoroad.rest.helpers.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SlopeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlopeData>() {
  /**
   * The key order here sets the index that selectName returns: 0 for percentage and 1 for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentage", "data")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "percentage")

  private val mapOfFloatFloatAdapter: JsonAdapter<Map<Float, Float>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Float::class.javaObjectType,
      Float::class.javaObjectType), emptySet(), "data")

  override fun fromJson(reader: JsonReader): SlopeData {
    var percentage: Float? = null
    var data: Map<Float, Float>? = null
    reader.beginObject()
    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          percentage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
              "percentage", reader)
        }
        1 -> {
          data = mapOfFloatFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, while an explicit JSON null already failed inside the
    // loop.
    return SlopeData(
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SlopeData?) {
    // Null input throws, so wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentage")
    floatAdapter.toJson(writer, value_.percentage)
    writer.name("data")
    mapOfFloatFloatAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("SlopeData").append(')')
  }
}
