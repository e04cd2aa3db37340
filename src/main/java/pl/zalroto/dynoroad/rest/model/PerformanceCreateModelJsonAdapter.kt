/*
 * Converts PerformanceCreateModel to and from JSON objects with Moshi, mapping snake_case keys
 * such as "car_id" and "total_time" onto its properties. fromJson reads keys in any order into
 * local nullable holders. It rejects a JSON null for a required field as it arrives, and an absent
 * required key after the object closes. Whether "slope" appeared decides the construction path:
 * the plain constructor if it did, otherwise a reflected constructor whose bit mask lets slope
 * take its default. toJson writes all ten keys in one fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData

class PerformanceCreateModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PerformanceCreateModel>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must keep the same order; unknown keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "car_id", "created_at", "distance", "vmax", "id",
        "slope", "speed", "time", "total_distance",
        "total_time"
    )
    /**
     * Shared by the required "car_id" and "id" keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "carId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "createdAtDate"
    )
    /**
     * One adapter serves the "distance", "speed" and "time" arrays; the boxed Float type is used
     * because a List holds objects.
     */
    private val listOfFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(), "distanceIntervalsM"
    )
    /**
     * Boxed Int type, so a JSON null in "vmax" reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "maxSpeedKmh"
    )
    private val nullableSlopeDataAdapter: JsonAdapter<SlopeData?> = moshi.adapter(
        SlopeData::class.java,
        emptySet(), "slope"
    )
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "totalDistanceM"
    )

    @Volatile
    private var constructorRef: Constructor<PerformanceCreateModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PerformanceCreateModel)"

    override fun fromJson(reader: JsonReader): PerformanceCreateModel {
        var carId: Int? = null
        var createdAtDate: String? = null
        var distanceIntervalsM: List<Float>? = null
        var maxSpeedKmh: Int? = null
        var remoteId: Int? = null
        var slope: SlopeData? = null
        var speedIntervalsKmh: List<Float>? = null
        var timeIntervalsS: List<Float>? = null
        var totalDistanceM: Float? = null
        var totalTimeS: Float? = null
        // Each set bit marks a constructor parameter still to be defaulted; starting at -1 sets
        // all 32 bits.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given with JSON null fails here at once with unexpectedNull, while a key
                // never seen fails later with missingProperty.
                0 -> carId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("carId", "car_id", reader)
                1 -> createdAtDate = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("createdAtDate", "created_at", reader)
                2 -> distanceIntervalsM = listOfFloatAdapter.fromJson(reader)
                    ?: throw unexpectedNull("distanceIntervalsM", "distance", reader)
                // vmax alone accepts JSON null without error, and its absence is not recorded in
                // the mask, so it is passed as null either way.
                3 -> maxSpeedKmh = nullableIntAdapter.fromJson(reader)
                4 -> remoteId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("remoteId", "id", reader)
                5 -> {
                    slope = nullableSlopeDataAdapter.fromJson(reader)
                    // Clears bit 5 (value 32), the slope parameter's position, so an explicit
                    // "slope", even null, overrides the default: -1 becomes 0xffffffdf.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> speedIntervalsKmh = listOfFloatAdapter.fromJson(reader)
                    ?: throw unexpectedNull("speedIntervalsKmh", "speed", reader)
                7 -> timeIntervalsS = listOfFloatAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timeIntervalsS", "time", reader)
                8 -> totalDistanceM = floatAdapter.fromJson(reader)
                    ?: throw unexpectedNull("totalDistanceM", "total_distance", reader)
                9 -> totalTimeS = floatAdapter.fromJson(reader)
                    ?: throw unexpectedNull("totalTimeS", "total_time", reader)
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when "slope" was read; every parameter is then supplied and the ordinary
        // constructor is called, with the same missing-property checks.
        if (mask == 0xffffffdf.toInt()) {
            return PerformanceCreateModel(
                carId = carId ?: throw missingProperty("carId", "car_id", reader),
                createdAtDate = createdAtDate
                    ?: throw missingProperty("createdAtDate", "created_at", reader),
                distanceIntervalsM = distanceIntervalsM
                    ?: throw missingProperty("distanceIntervalsM", "distance", reader),
                maxSpeedKmh = maxSpeedKmh,
                remoteId = remoteId ?: throw missingProperty("remoteId", "id", reader),
                slope = slope,
                speedIntervalsKmh = speedIntervalsKmh
                    ?: throw missingProperty("speedIntervalsKmh", "speed", reader),
                timeIntervalsS = timeIntervalsS
                    ?: throw missingProperty("timeIntervalsS", "time", reader),
                totalDistanceM = totalDistanceM
                    ?: throw missingProperty("totalDistanceM", "total_distance", reader),
                totalTimeS = totalTimeS ?: throw missingProperty("totalTimeS", "total_time", reader)
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Parameter types must follow the model's constructor order, then the Int mask and the
            // marker type; any mismatch makes the lookup throw NoSuchMethodException.
            constructorRef = PerformanceCreateModel::class.java.getDeclaredConstructor(
                Int::class.java, String::class.java, List::class.java,
                Int::class.javaObjectType, Int::class.java, SlopeData::class.java, List::class.java,
                List::class.java, Float::class.java, Float::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Reached when "slope" was absent: mask is still -1, and its set bit 5 makes the
        // constructor use slope's default; the trailing null fills the marker parameter.
        return constructorRef!!.newInstance(
            carId ?: throw missingProperty("carId", "car_id", reader),
            createdAtDate ?: throw missingProperty("createdAtDate", "created_at", reader),
            distanceIntervalsM ?: throw missingProperty("distanceIntervalsM", "distance", reader),
            maxSpeedKmh,
            remoteId ?: throw missingProperty("remoteId", "id", reader),
            slope,
            speedIntervalsKmh ?: throw missingProperty("speedIntervalsKmh", "speed", reader),
            timeIntervalsS ?: throw missingProperty("timeIntervalsS", "time", reader),
            totalDistanceM ?: throw missingProperty("totalDistanceM", "total_distance", reader),
            totalTimeS ?: throw missingProperty("totalTimeS", "total_time", reader),
            mask,
            null
        )
    }

    /**
     * Writes the keys in options order; a null model throws, so nullable values need the
     * nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: PerformanceCreateModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("car_id")
        intAdapter.toJson(writer, value_.carId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAtDate)
        writer.name("distance")
        listOfFloatAdapter.toJson(writer, value_.distanceIntervalsM)
        writer.name("vmax")
        // vmax and slope go through nullable adapters, so a null property is handed to the writer
        // as null rather than failing.
        nullableIntAdapter.toJson(writer, value_.maxSpeedKmh)
        writer.name("id")
        intAdapter.toJson(writer, value_.remoteId)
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
