/*
 * Converts VehiclesModelModel to and from a JSON object with id and name, using Moshi's Int and
 * String adapters for the values. fromJson fills two nullable locals as keys arrive, in any order,
 * and builds the model only after the closing brace. Both keys must therefore be present and
 * non-null.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehiclesModelModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehiclesModelModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VehiclesModelModel").append(')') }

  override fun fromJson(reader: JsonReader): VehiclesModelModel {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is id and 1 is name. Any other key
      // gives -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"name":"A"} the loop ends with id still null, and this throws for id before name
    // is checked.
    return VehiclesModelModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VehiclesModelModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
