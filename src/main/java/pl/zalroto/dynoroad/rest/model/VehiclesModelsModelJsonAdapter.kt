/*
 * Maps VehiclesModelsModel to a JSON object whose only field, collection, is an array delegated to
 * a Moshi list adapter of VehiclesModelModel. Each element is read and written by the adapter
 * Moshi resolves for that element type.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VehiclesModelsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehiclesModelsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection")
  private val listOfVehiclesModelModelAdapter: JsonAdapter<List<VehiclesModelModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehiclesModelModel::class.java),
      emptySet(), "collection")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VehiclesModelsModel").append(')') }

  override fun fromJson(reader: JsonReader): VehiclesModelsModel {
    var collection: List<VehiclesModelModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws at once, and a repeated key keeps the last list read.
        0 -> collection = listOfVehiclesModelModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collection", "collection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an absent key reaches this throw, so {"collection":[]} yields an empty list.
    return VehiclesModelsModel(
        collection = collection ?:
            throw Util.missingProperty("collection", "collection", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VehiclesModelsModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection")
    // The list adapter that reads the elements also serializes them, so both directions use one
    // element format.
    listOfVehiclesModelModelAdapter.toJson(writer, value.collection)
    writer.endObject()
  }
}
