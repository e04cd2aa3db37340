/*
 * Reads and writes ChartCurveParameters as a JSON object with optional color, size and type keys.
 * fromJson records which keys appeared in a bit mask. When all three appeared, it calls the
 * constructor directly; otherwise it calls the Kotlin default-arguments constructor through
 * reflection, so absent fields take their declared defaults. toJson always writes all three keys,
 * including null values.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ChartCurveParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChartCurveParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "size", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val nullableLineSizeAdapter: JsonAdapter<LineSize?> = moshi.adapter(LineSize::class.java,
      emptySet(), "size")

  private val nullableLineTypeAdapter: JsonAdapter<LineType?> = moshi.adapter(LineType::class.java,
      emptySet(), "type")

  /**
   * The reflective constructor is looked up the first time it is needed and then reused; volatile
   * makes a value set by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ChartCurveParameters>? = null

  override fun fromJson(reader: JsonReader): ChartCurveParameters {
    var color: String? = null
    var size: LineSize? = null
    var type: LineType? = null
    // All bits start set, and each key that is seen clears its bit (color 1, size 2, type 4), so a
    // bit that is still set means that field is missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          size = nullableLineSizeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          type = nullableLineTypeAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low three bits cleared, which means every key was present. For
    // example, if only color is present the mask is 0xfffffffe, so size and type take their
    // defaults.
    if (mask0 == 0xfffffff8.toInt()) {
        return ChartCurveParameters(color, size, type)
    } else {
      val localConstructor: Constructor<ChartCurveParameters> = this.constructorRef ?:
          ChartCurveParameters::class.java.getDeclaredConstructor(String::class.java,
          LineSize::class.java, LineType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(color, size, type, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChartCurveParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("size")
    nullableLineSizeAdapter.toJson(writer, value_.size)
    writer.name("type")
    nullableLineTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ChartCurveParameters").append(')')
  }
}
