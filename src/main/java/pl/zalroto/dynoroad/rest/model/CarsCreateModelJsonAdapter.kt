/*
 * Converts CarsCreateModel to and from a JSON object with Moshi. fromJson matches each key to an
 * index in options and hands its value to the adapter for that type. It skips unknown keys and
 * builds the model only after the object closes. toJson writes all three keys in a fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarsCreateModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarsCreateModel>() {
  /**
   * The indices 0, 1 and 2 here are the case labels in fromJson, so reordering these names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand_logo_url", "name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandLogoUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): CarsCreateModel {
    // Nullable locals tell a key that never appeared apart from one that was read, until the whole
    // object has been consumed.
    var brandLogoUrl: String? = null
    var name: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandLogoUrl = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for name or id throws at once; a key that is absent is caught
        // later as a missing property.
        1 -> name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name or id throws here, while brand_logo_url may be absent or null and then stays
    // null.
    return CarsCreateModel(
        brandLogoUrl = brandLogoUrl,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarsCreateModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand_logo_url")
    nullableStringAdapter.toJson(writer, value_.brandLogoUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CarsCreateModel)"
}
