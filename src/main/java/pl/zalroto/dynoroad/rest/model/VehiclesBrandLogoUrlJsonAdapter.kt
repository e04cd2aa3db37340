/*
 * Reads and writes VehiclesBrandLogoUrl as a JSON object with one string field, url, using Moshi's
 * streaming reader and writer.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehiclesBrandLogoUrlJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclesBrandLogoUrl>() {
  /**
   * selectName returns 0 when the current key is url and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): VehiclesBrandLogoUrl {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url is rejected here rather than stored.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Once the object closes, an absent url key throws, and if url appears twice the last value
    // wins.
    reader.endObject()
    return VehiclesBrandLogoUrl(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehiclesBrandLogoUrl?) {
    // Null input throws, so callers that must write nulls wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VehiclesBrandLogoUrl)"
}
