/*
 * Converts CarsUpdateModel to and from a JSON object whose only known key is brand_logo_url.
 * fromJson scans the object once, skips any other key, then builds the model, and toJson writes
 * that one key back.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarsUpdateModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CarsUpdateModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand_logo_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "brandLogoUrl")

  override fun fromJson(reader: JsonReader): CarsUpdateModel {
    var brandLogoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave brandLogoUrl null, so this field never stops
        // the model from being built.
        0 -> brandLogoUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarsUpdateModel(
        brandLogoUrl = brandLogoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarsUpdateModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand_logo_url")
    // A null brandLogoUrl is written as a JSON null, and the writer's serializeNulls setting
    // decides whether the key is kept.
    nullableStringAdapter.toJson(writer, value_.brandLogoUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CarsUpdateModel").append(')') }
}
