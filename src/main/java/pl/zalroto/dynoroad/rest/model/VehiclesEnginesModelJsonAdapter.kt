/*
 * Reads and writes VehiclesEnginesModel as a JSON object with a single collection field, and hands
 * the array itself to a list adapter that Moshi resolves for VehiclesEngineModel elements.
 * fromJson accepts keys in any order, skips unknown ones, and builds the model only after the
 * object closes. toJson writes the one field back with the same list adapter.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VehiclesEnginesModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehiclesEnginesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection")
  /**
   * Resolved once, at construction, and reused for every read and write.
   */
  private val listOfVehiclesEngineModelAdapter: JsonAdapter<List<VehiclesEngineModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VehiclesEngineModel::class.java), emptySet(), "collection")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VehiclesEnginesModel").append(')') }

  override fun fromJson(reader: JsonReader): VehiclesEnginesModel {
    var collection: List<VehiclesEngineModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated collection key overwrites the list read earlier. An explicit null fails here,
        // before the loop ends.
        0 -> collection = listOfVehiclesEngineModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collection", "collection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an absent key reaches this throw, so an empty object is rejected while an empty array
    // gives an empty list.
    return VehiclesEnginesModel(
        collection = collection ?:
            throw Util.missingProperty("collection", "collection", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VehiclesEnginesModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection")
    listOfVehiclesEngineModelAdapter.toJson(writer, value.collection)
    writer.endObject()
  }
}
