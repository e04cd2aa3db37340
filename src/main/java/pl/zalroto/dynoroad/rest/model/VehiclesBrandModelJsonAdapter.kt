/*
 * Converts VehiclesBrandModel to and from a JSON object with the keys id, logo_urls and name.
 * Moshi supplies one adapter per field type when this adapter is constructed. fromJson makes a
 * single pass over the object, collects each known key into a local and skips unknown keys, then
 * builds the model after the object closes. toJson writes all three keys in a fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VehiclesBrandModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehiclesBrandModel>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the branches
   * 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "logo_urls", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * getFieldJsonQualifierAnnotations reads the annotation on this field by name, so Moshi looks up
   * an adapter for VehiclesBrandLogoUrl qualified with LogoUrls; the string below must stay equal
   * to the field name.
   */
  @field:VehiclesBrandLogoUrl.LogoUrls
  private val nullableVehiclesBrandLogoUrlAtLogoUrlsAdapter: JsonAdapter<VehiclesBrandLogoUrl?> =
      moshi.adapter<VehiclesBrandLogoUrl?>(VehiclesBrandLogoUrl::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableVehiclesBrandLogoUrlAtLogoUrlsAdapter"), "logoUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VehiclesBrandModel").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): VehiclesBrandModel {
    // A null local means the key has not been seen yet, and a repeated key overwrites the earlier
    // value.
    var id: Int? = null
    var logoUrl: VehiclesBrandLogoUrl? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails at once, while a missing id fails only after the
        // whole object has been read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // logoUrl stays null both when the key is missing and when its value is null.
        1 -> logoUrl = nullableVehiclesBrandLogoUrlAtLogoUrlsAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave the reader
          // positioned on the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"name":"Audi","extra":1} gives id 3, name Audi and logoUrl null; the same
    // object without name throws missingProperty here.
    return VehiclesBrandModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        logoUrl = logoUrl,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehiclesBrandModel?) {
    if (value_ == null) {
      // Only the model itself is rejected when null; wrapping this adapter with nullSafe writes
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("logo_urls")
    nullableVehiclesBrandLogoUrlAtLogoUrlsAdapter.toJson(writer, value_.logoUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
