/*
 * Reads and writes VehiclesBrandsModel as a JSON object whose single key, collection, holds an
 * array of brands. The list adapter is requested from Moshi for a MutableList of
 * VehiclesBrandModel carrying the SkipBadObjects qualifier. Each array element is therefore
 * handled by whichever factory answers that qualifier. This adapter itself only requires that
 * collection is present and not null.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalroto.dynoroad.utils.moshi.SkipBadListObjectsAdapterFactory

class VehiclesBrandsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehiclesBrandsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection")

  /**
   * Qualifiers are read from this field by name through reflection, so the string below must stay
   * equal to the field name.
   */
  @field:SkipBadListObjectsAdapterFactory.SkipBadObjects
  private val listOfVehiclesBrandModelAtSkipBadObjectsAdapter:
      JsonAdapter<List<VehiclesBrandModel>> = moshi.adapter<List<VehiclesBrandModel>>(
      Types.newParameterizedType(MutableList::class.java, VehiclesBrandModel::class.java),
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "listOfVehiclesBrandModelAtSkipBadObjectsAdapter"), "collection")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VehiclesBrandsModel").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): VehiclesBrandsModel {
    var collection: List<VehiclesBrandModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for collection throws at once, while an empty array passes and gives an
        // empty list.
        0 -> collection =
            listOfVehiclesBrandModelAtSkipBadObjectsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collection", "collection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appears, construction fails here with missingProperty, for example for {}
    // or {"items":[]}.
    return VehiclesBrandsModel(
        collection = collection ?: throw Util.missingProperty("collection", "collection", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehiclesBrandsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection")
    // Writing goes through the same qualified adapter as reading.
    listOfVehiclesBrandModelAtSkipBadObjectsAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }
}
