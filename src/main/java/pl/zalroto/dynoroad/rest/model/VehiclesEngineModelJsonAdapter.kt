/*
 * Maps VehiclesEngineModel to and from a JSON object with snake_case keys. Two keys, full_name and
 * id, are required and must not be null. engine_code and both power values may be missing or null,
 * and then stay null. fromJson gathers values into nullable locals in one pass over the object,
 * ignores unknown keys and builds the model only after endObject. toJson always writes all five
 * keys in a fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehiclesEngineModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehiclesEngineModel>() {
  /**
   * selectName returns indices 0 to 4 in this order, and the when branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("engine_code", "engine_power_kw",
      "engine_power_ps", "full_name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "engineCode")

  /**
   * javaObjectType asks for the boxed Integer adapter so that null values can be read and written;
   * one adapter serves both the kW and the PS value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "enginePowerKW")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fullName")

  /**
   * Int::class.java is the primitive int type, which matches the non-null id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VehiclesEngineModel").append(')') }

  override fun fromJson(reader: JsonReader): VehiclesEngineModel {
    var engineCode: String? = null
    var enginePowerKW: Int? = null
    var enginePowerPS: Int? = null
    var fullName: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> engineCode = nullableStringAdapter.fromJson(reader)
        1 -> enginePowerKW = nullableIntAdapter.fromJson(reader)
        2 -> enginePowerPS = nullableIntAdapter.fromJson(reader)
        // Error messages name both the Kotlin property and the JSON key, for example fullName and
        // full_name.
        3 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "full_name", reader)
        4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":7,"full_name":"2.0 TDI","engine_power_kw":null} gives id 7, fullName 2.0 TDI
    // and three null optional fields; without id, missingProperty is thrown here.
    return VehiclesEngineModel(
        engineCode = engineCode,
        enginePowerKW = enginePowerKW,
        enginePowerPS = enginePowerPS,
        fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehiclesEngineModel?) {
    // Null fields inside the model are allowed; only the model itself must not be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("engine_code")
    nullableStringAdapter.toJson(writer, value_.engineCode)
    writer.name("engine_power_kw")
    nullableIntAdapter.toJson(writer, value_.enginePowerKW)
    writer.name("engine_power_ps")
    nullableIntAdapter.toJson(writer, value_.enginePowerPS)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
