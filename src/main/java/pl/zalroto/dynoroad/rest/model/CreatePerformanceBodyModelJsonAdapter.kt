/*
 * Converts CreatePerformanceBodyModel to and from a JSON object with Moshi, matching each of the
 * eight snake_case keys to one constructor argument. fromJson reads keys in any order into local
 * nullables, skips unknown keys, and records in mask0 whether vmax and slope appeared. When both
 * appeared it calls the constructor directly; otherwise it calls Kotlin's defaults constructor
 * through reflection, so the absent ones take their declared defaults. Required fields that are
 * null or absent throw a JsonDataException built by Util. toJson writes every key in a fixed
 * order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData

@Suppress("unused", "RedundantVisibilityModifier")
public class CreatePerformanceBodyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePerformanceBodyModel>() {
  /**
   * Key order here fixes the indices that selectName returns, which the when branches in fromJson
   * depend on, so reorder both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("car_id", "distance", "vmax",
      "slope", "speed", "time", "total_distance", "total_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "carId")

  /**
   * Shared by distance, speed and time; a JSON null comes back as null and is rejected by the
   * callers, not by the adapter.
   */
  private val listOfFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(),
      "distanceIntervalsM")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxSpeedKmh")

  private val nullableSlopeDataAdapter: JsonAdapter<SlopeData?> = moshi.adapter(SlopeData::class.java, emptySet(), "slope")

  /**
   * Primitive float adapter shared by total_distance and total_time.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "totalDistanceM")

  /**
   * Caches the reflective constructor lookup; concurrent first calls may each look it up and store
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePerformanceBodyModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreatePerformanceBodyModel)"

  public override fun fromJson(reader: JsonReader): CreatePerformanceBodyModel {
    var carId: Int? = null
    var distanceIntervalsM: List<Float>? = null
    var maxSpeedKmh: Int? = null
    var slope: SlopeData? = null
    var speedIntervalsKmh: List<Float>? = null
    var timeIntervalsS: List<Float>? = null
    var totalDistanceM: Float? = null
    var totalTimeS: Float? = null
    // All 32 bits start set; bit 2 (vmax) and bit 3 (slope) are cleared when those keys are read,
    // and a bit still set later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key throws unexpectedNull at once; an absent key is only
        // caught after the loop with missingProperty.
        0 -> carId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "car_id",
            reader)
        1 -> distanceIntervalsM = listOfFloatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("distanceIntervalsM", "distance", reader)
        2 -> {
          maxSpeedKmh = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is passed as a real value rather
          // than as a default.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          slope = nullableSlopeDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> speedIntervalsKmh = listOfFloatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("speedIntervalsKmh", "speed", reader)
        5 -> timeIntervalsS = listOfFloatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeIntervalsS", "time", reader)
        6 -> totalDistanceM = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalDistanceM", "total_distance", reader)
        7 -> totalTimeS = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalTimeS", "total_time", reader)
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this holds only when both vmax and slope were
    // present.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatePerformanceBodyModel(
          carId = carId ?: throw Util.missingProperty("carId", "car_id", reader),
          distanceIntervalsM = distanceIntervalsM ?: throw Util.missingProperty("distanceIntervalsM", "distance", reader),
          maxSpeedKmh = maxSpeedKmh,
          slope = slope,
          speedIntervalsKmh = speedIntervalsKmh ?: throw Util.missingProperty("speedIntervalsKmh", "speed", reader),
          timeIntervalsS = timeIntervalsS ?: throw Util.missingProperty("timeIntervalsS", "time", reader),
          totalDistanceM = totalDistanceM ?: throw Util.missingProperty("totalDistanceM", "total_distance", reader),
          totalTimeS = totalTimeS ?: throw Util.missingProperty("totalTimeS", "total_time", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreatePerformanceBodyModel> =
          this.constructorRef ?:
          CreatePerformanceBodyModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaObjectType, SlopeData::class.java, List::class.java, List::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Example: JSON with vmax but no slope leaves mask0 at 0xfffffff7; bit 3 is set, so slope
      // gets its default null while vmax keeps the value read. Set bits for parameters without
      // defaults have no effect, since those arguments are always supplied.
      return localConstructor.newInstance(
          carId ?: throw Util.missingProperty("carId", "car_id", reader),
          distanceIntervalsM ?: throw Util.missingProperty("distanceIntervalsM", "distance", reader),
          maxSpeedKmh,
          slope,
          speedIntervalsKmh ?: throw Util.missingProperty("speedIntervalsKmh", "speed", reader),
          timeIntervalsS ?: throw Util.missingProperty("timeIntervalsS", "time", reader),
          totalDistanceM ?: throw Util.missingProperty("totalDistanceM", "total_distance", reader),
          totalTimeS ?: throw Util.missingProperty("totalTimeS", "total_time", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreatePerformanceBodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("car_id")
    intAdapter.toJson(writer, value_.carId)
    writer.name("distance")
    listOfFloatAdapter.toJson(writer, value_.distanceIntervalsM)
    writer.name("vmax")
    // Whether a null vmax or slope is emitted or dropped along with its name depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.maxSpeedKmh)
    writer.name("slope")
    nullableSlopeDataAdapter.toJson(writer, value_.slope)
    writer.name("speed")
    listOfFloatAdapter.toJson(writer, value_.speedIntervalsKmh)
    writer.name("time")
    listOfFloatAdapter.toJson(writer, value_.timeIntervalsS)
    writer.name("total_distance")
    floatAdapter.toJson(writer, value_.totalDistanceM)
    writer.name("total_time")
    floatAdapter.toJson(writer, value_.totalTimeS)
    writer.endObject()
  }
}
