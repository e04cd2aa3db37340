/*
 * Streams VehiclesBrandLogoUrls to and from a JSON object of six required string fields. fromJson
 * collects each field into a nullable local and skips unknown keys. It builds the object only
 * after the closing brace, so fields may arrive in any order. toJson writes the same six keys in a
 * fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehiclesBrandLogoUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclesBrandLogoUrls>() {
  /**
   * The order of names here must match the when branches below, from 0 for hdpi through 5 for
   * xxxhdpi.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hdpi", "ldpi", "original",
      "xhdpi", "xxhdpi", "xxxhdpi")

  /**
   * One String adapter is shared by all six fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hdpi")

  override fun fromJson(reader: JsonReader): VehiclesBrandLogoUrls {
    var hdpi: String? = null
    var ldpi: String? = null
    var original: String? = null
    var xhdpi: String? = null
    var xxhdpi: String? = null
    var xxxhdpi: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"ldpi":"a","foo":1}, ldpi is set through index 1 and foo is skipped through -1, and
      // the read then fails later because hdpi is missing.
      when (reader.selectName(options)) {
        0 -> hdpi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hdpi", "hdpi",
              reader)
        1 -> ldpi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ldpi", "ldpi",
              reader)
        2 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
            "original", reader)
        3 -> xhdpi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xhdpi", "xhdpi",
              reader)
        4 -> xxhdpi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xxhdpi",
            "xxhdpi", reader)
        5 -> xxxhdpi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xxxhdpi",
            "xxxhdpi", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so hdpi is the one reported when several are
    // absent.
    return VehiclesBrandLogoUrls(
        hdpi = hdpi ?: throw Util.missingProperty("hdpi", "hdpi", reader),
        ldpi = ldpi ?: throw Util.missingProperty("ldpi", "ldpi", reader),
        original = original ?: throw Util.missingProperty("original", "original", reader),
        xhdpi = xhdpi ?: throw Util.missingProperty("xhdpi", "xhdpi", reader),
        xxhdpi = xxhdpi ?: throw Util.missingProperty("xxhdpi", "xxhdpi", reader),
        xxxhdpi = xxxhdpi ?: throw Util.missingProperty("xxxhdpi", "xxxhdpi", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehiclesBrandLogoUrls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in this order no matter what order they were read in.
    writer.beginObject()
    writer.name("hdpi")
    stringAdapter.toJson(writer, value_.hdpi)
    writer.name("ldpi")
    stringAdapter.toJson(writer, value_.ldpi)
    writer.name("original")
    stringAdapter.toJson(writer, value_.original)
    writer.name("xhdpi")
    stringAdapter.toJson(writer, value_.xhdpi)
    writer.name("xxhdpi")
    stringAdapter.toJson(writer, value_.xxhdpi)
    writer.name("xxxhdpi")
    stringAdapter.toJson(writer, value_.xxxhdpi)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VehiclesBrandLogoUrls)"
}
