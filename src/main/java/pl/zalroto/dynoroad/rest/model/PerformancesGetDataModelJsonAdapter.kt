/*
 * Converts JSON performance records to PerformancesGetDataModel and back, using Moshi's streaming
 * reader and writer. The options table maps each JSON key to an index, and fromJson switches on
 * that index. Each field is decoded by one of the delegate adapters, which are built once from the
 * Moshi instance. Only vmax and slope may be absent. fromJson records which keys it saw in a bit
 * mask, and when either is missing it builds the object through a cached reflective constructor
 * that applies the model's defaults. toJson writes all ten keys in a fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData
import java.lang.reflect.Constructor

class PerformancesGetDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PerformancesGetDataModel>() {
    /**
     * Key order is what fromJson relies on: selectName returns the position in this list, so index
     * 3 is vmax and index 5 is slope, matching the bits cleared in the mask. Reordering these
     * strings would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "car_id",
            "created_at",
            "distance",
            "vmax",
            "id",
            "slope",
            "speed",
            "time",
            "total_distance",
            "total_time",
        )
    /**
     * Shared by the car_id and id keys, both required integers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "carId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAtDate")
    /**
     * One list adapter serves distance, speed and time. The element type is the boxed Float
     * because a parameterized List type needs an object type argument.
     */
    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(),
            "distanceIntervalsM",
        )
    /**
     * The boxed Int type lets vmax hold null. intAdapter is used only for car_id and id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxSpeedKmh")
    private val nullableSlopeDataAdapter: JsonAdapter<SlopeData?> =
        moshi.adapter(SlopeData::class.java, emptySet(), "slope")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "totalDistanceM")

    /**
     * Filled on the first read that lacks vmax or slope, then reused. It is volatile so other
     * threads see the stored reference; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PerformancesGetDataModel>? = null

    /**
     * Reads the object into locals and builds the model after endObject, so required-field checks
     * run only once every key has been seen. A repeated key overwrites its earlier value. JSON
     * null for a required key throws at once through unexpectedNull, while a required key that
     * never appears throws through missingProperty.
     */
    override fun fromJson(reader: JsonReader): PerformancesGetDataModel {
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
        // A set bit i means constructor parameter i should take its default. Starting at -1 marks
        // every optional parameter as defaulted until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    carId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("carId", "car_id", reader)

                1 ->
                    createdAtDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "createdAtDate",
                                "created_at",
                                reader,
                            )

                2 ->
                    distanceIntervalsM =
                        listOfFloatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "distanceIntervalsM",
                                "distance",
                                reader,
                            )

                // Clearing bit 3 (value 8) records that vmax was present, even if its value was
                // null. An explicit null is then passed instead of the model's default.
                3 -> {
                    maxSpeedKmh = nullableIntAdapter.fromJson(reader)
                    // $mask &= 0xfffffff7
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 ->
                    remoteId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteId", "id", reader)

                // Same as vmax, but for position 5: 0xffffffdf clears bit 5 (value 32).
                5 -> {
                    slope = nullableSlopeDataAdapter.fromJson(reader)
                    // $mask &= 0xffffffdf
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 ->
                    speedIntervalsKmh =
                        listOfFloatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "speedIntervalsKmh",
                                "speed",
                                reader,
                            )

                7 -> {
                    timeIntervalsS =
                        listOfFloatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeIntervalsS", "time", reader)
                }

                8 ->
                    totalDistanceM =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalDistanceM",
                                "total_distance",
                                reader,
                            )

                9 -> {
                    totalTimeS =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalTimeS", "total_time", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // In the comparison below, 0xffffffd7 is -1 with bits 3 and 5 cleared (8 + 32 = 40), which
        // means both vmax and slope were read. For example, if only vmax was present the mask is
        // 0xfffffff7, which differs, so the reflective path runs.
        reader.endObject()
        // Some optional values were absent; let the synthetic constructor apply their defaults.
        return if (mask0 != 0xffffffd7.toInt()) {
            // The lookup lists the ten parameter types in declaration order, then the int mask and
            // the marker type. Primitive classes match the non-null Int and Float parameters, and
            // the boxed Int matches the nullable vmax.
            @Suppress("RemoveRedundantQualifierName")
            val localConstructor: Constructor<PerformancesGetDataModel> =
                this.constructorRef ?: PerformancesGetDataModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    SlopeData::class.java,
                    List::class.java,
                    List::class.java,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Required values are still null-checked before the reflective call. The mask tells
            // the constructor which of vmax and slope to replace with defaults, and the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                carId ?: throw Util.missingProperty("carId", "car_id", reader),
                createdAtDate
                    ?: throw Util.missingProperty("createdAtDate", "created_at", reader),
                distanceIntervalsM
                    ?: throw Util.missingProperty("distanceIntervalsM", "distance", reader),
                maxSpeedKmh,
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                slope,
                speedIntervalsKmh
                    ?: throw Util.missingProperty("speedIntervalsKmh", "speed", reader),
                timeIntervalsS
                    ?: throw Util.missingProperty("timeIntervalsS", "time", reader),
                totalDistanceM
                    ?: throw Util.missingProperty("totalDistanceM", "total_distance", reader),
                totalTimeS ?: throw Util.missingProperty("totalTimeS", "total_time", reader),
                mask0,
                // DefaultConstructorMarker
                null,
            )
        } else {
            // Both optional keys were read, so the ordinary constructor takes every value directly
            // and no reflection is needed.
            PerformancesGetDataModel(
                carId ?: throw Util.missingProperty("carId", "car_id", reader),
                createdAtDate
                    ?: throw Util.missingProperty("createdAtDate", "created_at", reader),
                distanceIntervalsM
                    ?: throw Util.missingProperty("distanceIntervalsM", "distance", reader),
                maxSpeedKmh,
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                slope,
                speedIntervalsKmh
                    ?: throw Util.missingProperty("speedIntervalsKmh", "speed", reader),
                timeIntervalsS
                    ?: throw Util.missingProperty("timeIntervalsS", "time", reader),
                totalDistanceM
                    ?: throw Util.missingProperty("totalDistanceM", "total_distance", reader),
                totalTimeS ?: throw Util.missingProperty("totalTimeS", "total_time", reader),
            )
        }
    }

    /**
     * Writes every key, vmax and slope included, in the same order as the options table. The
     * nullable fields go through the nullable adapters, while the others use the non-null ones.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PerformancesGetDataModel?,
    ) {
        // Rejecting a null model up front lets the field reads below use value_ without null
        // checks.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car_id")
        intAdapter.toJson(writer, value_.carId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAtDate)
        writer.name("distance")
        listOfFloatAdapter.toJson(writer, value_.distanceIntervalsM)
        writer.name("vmax")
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

    override fun toString(): String = "GeneratedJsonAdapter(PerformancesGetDataModel)"
}
