/*
 * Reads and writes CompareMeasurementsBodyModel as a JSON object with the keys measurements,
 * smoothness and type. Each key has its own delegate adapter, taken from the Moshi instance at
 * construction. During a single pass, values collect in nullable locals. The model is built only
 * after endObject, so every key must appear with a non-null value.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalroto.dynoroad.rest.helpers.measurement.ChartType

class CompareMeasurementsBodyModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CompareMeasurementsBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("measurements", "smoothness",
      "type")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "measurements")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "smoothness")

  private val chartTypeAdapter: JsonAdapter<ChartType> = moshi.adapter(ChartType::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): CompareMeasurementsBodyModel {
    var measurements: List<Int>? = null
    var smoothness: Int? = null
    var type: ChartType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws unexpectedNull at once, before the rest
        // of the object is read. A repeated key overwrites the earlier value, so the last one
        // wins.
        0 -> measurements = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("measurements", "measurements", reader)
        1 -> smoothness = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("smoothness", "smoothness", reader)
        2 -> type = chartTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the next selectName would be called while the
          // reader is still on a value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws missingProperty here. For
    // example, {"measurements":[1,2],"smoothness":3} fails on type.
    return CompareMeasurementsBodyModel(
        measurements = measurements ?: throw Util.missingProperty("measurements", "measurements",
            reader),
        smoothness = smoothness ?: throw Util.missingProperty("smoothness", "smoothness", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompareMeasurementsBodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("measurements")
    listOfIntAdapter.toJson(writer, value_.measurements)
    writer.name("smoothness")
    intAdapter.toJson(writer, value_.smoothness)
    writer.name("type")
    chartTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CompareMeasurementsBodyModel").append(')') }
}
