/*
 * Converts CreateMeasurementBodyModel to and from JSON objects whose keys differ from the property
 * names, such as vmax, sn and tire_ar. fromJson reads keys in any order into local variables using
 * the options table and one delegate adapter per value type. It then builds the model by a direct
 * constructor call when both car_id and smoothness were present. Otherwise it uses a reflective
 * constructor that takes a bit mask, looked up once and kept in constructorRef. toJson writes all
 * fourteen keys in one fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem
import java.lang.reflect.Constructor

/**
 * The moshi instance is used only by the field initializers to obtain delegate adapters; after
 * construction the only mutable state is constructorRef.
 */
class CreateMeasurementBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateMeasurementBodyModel>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by that position. Reordering keys means renumbering those branches and the mask
     * bits for car_id (12) and smoothness (13).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "gear_ratio",
        "vmax",
        "name",
        "normalization",
        "raw_data",
        "rim_diameter",
        "sn",
        "temperature",
        "tire_ar",
        "tire_width",
        "trans",
        "car_id",
        "smoothness"
    )

    /**
     * Shared by the data, name and sn keys; a JSON null read through it is turned into an error by
     * fromJson rather than accepted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "data"
    )

    /**
     * The boxed Float type lets a JSON null come back as null; only gear_ratio reads through this
     * adapter.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "gearRatio"
    )

    /**
     * Primitive int adapter shared by vmax, temperature, tire_ar, tire_width and smoothness;
     * fromJson treats a null result from it as an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "maxSpeedKmh"
    )

    private val normalizationAdapter: JsonAdapter<Normalization> = moshi.adapter(
        Normalization::class.java,
        emptySet(),
        "normalization"
    )

    private val rawDataAdapter: JsonAdapter<RawData> = moshi.adapter(
        RawData::class.java,
        emptySet(),
        "rawData"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "rimDiameter"
    )

    private val driveSystemAdapter: JsonAdapter<DriveSystem> = moshi.adapter(
        DriveSystem::class.java,
        emptySet(),
        "trans"
    )

    /**
     * Boxed Int so that car_id may be null, unlike the primitive int keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "carId"
    )

    @Volatile
    private var constructorRef: Constructor<CreateMeasurementBodyModel>? = null

    override fun fromJson(
        reader: JsonReader
    ): CreateMeasurementBodyModel {
        // A null local means the key has not been read yet, which the required checks after the
        // loop rely on; if a key repeats, its later value overwrites the earlier one.
        var dataValue: String? = null
        var gearRatioValue: Float? = null
        var maxSpeedKmhValue: Int? = null
        var nameValue: String? = null
        var normalizationValue: Normalization? = null
        var rawDataValue: RawData? = null
        var rimDiameterValue: Float? = null
        var serialNumberValue: String? = null
        var temperatureValue: Int? = null
        var tireAspectRatioValue: Int? = null
        var tireWidthValue: Int? = null
        var transValue: DriveSystem? = null
        var carIdValue: Int? = null
        var smoothnessValue: Int = 0

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var constructorMaskValue: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Positions 0 to 13 match the entries in options, and -1 means a key that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, so that unknown keys, even
                    // ones holding nested objects, are ignored without breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present but holds null fails here with both the property name and
                // the JSON name. A key that is absent is caught only after the loop, by
                // missingProperty.
                0 -> dataValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )

                // gear_ratio has no null check and no mask bit, so a JSON null and an absent key
                // both yield a null gearRatio.
                1 -> gearRatioValue = nullableFloatAdapter.fromJson(reader)

                2 -> maxSpeedKmhValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maxSpeedKmh",
                        "vmax",
                        reader
                    )

                3 -> nameValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )

                4 -> normalizationValue = normalizationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "normalization",
                        "normalization",
                        reader
                    )

                5 -> rawDataValue = rawDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rawData",
                        "raw_data",
                        reader
                    )

                6 -> rimDiameterValue = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rimDiameter",
                        "rim_diameter",
                        reader
                    )

                7 -> serialNumberValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "serialNumber",
                        "sn",
                        reader
                    )

                8 -> temperatureValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "temperature",
                        "temperature",
                        reader
                    )

                9 -> tireAspectRatioValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "tireAspectRatio",
                        "tire_ar",
                        reader
                    )

                10 -> tireWidthValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "tireWidth",
                        "tire_width",
                        reader
                    )

                11 -> transValue = driveSystemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trans",
                        "trans",
                        reader
                    )

                12 -> {
                    carIdValue = nullableIntAdapter.fromJson(reader)
                    // 0x00001000 is 1 shl 12, and 12 is car_id's parameter index. The bit is
                    // cleared even when the value read is null, so an explicit null is passed
                    // through instead of the constructor's default.
                    constructorMaskValue = constructorMaskValue and 0x00001000.inv()
                }

                13 -> {
                    smoothnessValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "smoothness",
                            "smoothness",
                            reader
                        )
                    // 0x00002000 is 1 shl 13, for smoothness at parameter index 13.
                    constructorMaskValue = constructorMaskValue and 0x00002000.inv()
                }
            }
        }

        reader.endObject()

        // 0xffffcfff is -1 with bits 12 and 13 cleared, so this branch runs only when both car_id
        // and smoothness appeared. For example, if only car_id appeared, the mask is 0xffffefff,
        // the check fails, and smoothness falls to the reflective path.
        if (constructorMaskValue == 0xffffcfff.toInt()) {
            return CreateMeasurementBodyModel(
                data = dataValue ?: throw Util.missingProperty(
                    "data_",
                    "data",
                    reader
                ),
                gearRatio = gearRatioValue,
                maxSpeedKmh = maxSpeedKmhValue ?: throw Util.missingProperty(
                    "maxSpeedKmh",
                    "vmax",
                    reader
                ),
                name = nameValue ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                normalization = normalizationValue ?: throw Util.missingProperty(
                    "normalization",
                    "normalization",
                    reader
                ),
                rawData = rawDataValue ?: throw Util.missingProperty(
                    "rawData",
                    "raw_data",
                    reader
                ),
                rimDiameter = rimDiameterValue ?: throw Util.missingProperty(
                    "rimDiameter",
                    "rim_diameter",
                    reader
                ),
                serialNumber = serialNumberValue ?: throw Util.missingProperty(
                    "serialNumber",
                    "sn",
                    reader
                ),
                temperature = temperatureValue ?: throw Util.missingProperty(
                    "temperature",
                    "temperature",
                    reader
                ),
                tireAspectRatio = tireAspectRatioValue ?: throw Util.missingProperty(
                    "tireAspectRatio",
                    "tire_ar",
                    reader
                ),
                tireWidth = tireWidthValue ?: throw Util.missingProperty(
                    "tireWidth",
                    "tire_width",
                    reader
                ),
                trans = transValue ?: throw Util.missingProperty(
                    "trans",
                    "trans",
                    reader
                ),
                carId = carIdValue,
                smoothness = smoothnessValue
            )
        }

        // The field is read once into a local, so the null check and the use below see the same
        // reference.
        val localConstructor: Constructor<CreateMeasurementBodyModel>? = constructorRef
        // The parameter list is the fourteen property types in declaration order, then an int
        // mask, then the marker type. The primitive and boxed choices must match the model
        // exactly, or the lookup fails.
        val actualConstructor: Constructor<CreateMeasurementBodyModel> = localConstructor
            ?: CreateMeasurementBodyModel::class.java.getDeclaredConstructor(
                String::class.java,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                String::class.java,
                Normalization::class.java,
                RawData::class.java,
                Float::class.javaPrimitiveType!!,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                DriveSystem::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Required values are still checked here, so a missing key fails the same way on both
        // paths. The mask is passed with bit 12 and/or bit 13 still set, which makes the
        // constructor use its own defaults for those parameters. The trailing null fills the
        // marker parameter.
        return actualConstructor.newInstance(
            dataValue ?: throw Util.missingProperty("data_", "data", reader),
            gearRatioValue,
            maxSpeedKmhValue ?: throw Util.missingProperty("maxSpeedKmh", "vmax", reader),
            nameValue ?: throw Util.missingProperty("name", "name", reader),
            normalizationValue ?: throw Util.missingProperty("normalization", "normalization", reader),
            rawDataValue ?: throw Util.missingProperty("rawData", "raw_data", reader),
            rimDiameterValue ?: throw Util.missingProperty("rimDiameter", "rim_diameter", reader),
            serialNumberValue ?: throw Util.missingProperty("serialNumber", "sn", reader),
            temperatureValue ?: throw Util.missingProperty("temperature", "temperature", reader),
            tireAspectRatioValue ?: throw Util.missingProperty("tireAspectRatio", "tire_ar", reader),
            tireWidthValue ?: throw Util.missingProperty("tireWidth", "tire_width", reader),
            transValue ?: throw Util.missingProperty("trans", "trans", reader),
            carIdValue,
            smoothnessValue,
            constructorMaskValue,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateMeasurementBodyModel?
    ) {
        // This adapter rejects a null model outright. Callers that need to write a null value must
        // wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in the same order as the options list, one name followed by one
        // delegate write.
        writer.beginObject()

        writer.name("data")
        stringAdapter.toJson(writer, value_.data)

        writer.name("gear_ratio")
        // A null gearRatio is handed to the nullable adapter, and the writer's own settings decide
        // how that null is emitted.
        nullableFloatAdapter.toJson(writer, value_.gearRatio)

        writer.name("vmax")
        intAdapter.toJson(writer, value_.maxSpeedKmh)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("normalization")
        normalizationAdapter.toJson(writer, value_.normalization)

        writer.name("raw_data")
        rawDataAdapter.toJson(writer, value_.rawData)

        writer.name("rim_diameter")
        floatAdapter.toJson(writer, value_.rimDiameter)

        writer.name("sn")
        stringAdapter.toJson(writer, value_.serialNumber)

        writer.name("temperature")
        intAdapter.toJson(writer, value_.temperature)

        writer.name("tire_ar")
        intAdapter.toJson(writer, value_.tireAspectRatio)

        writer.name("tire_width")
        intAdapter.toJson(writer, value_.tireWidth)

        writer.name("trans")
        driveSystemAdapter.toJson(writer, value_.trans)

        writer.name("car_id")
        // car_id is written even when carId is null, so the output always lists every key; reading
        // that output back clears bit 12 and passes the null through.
        nullableIntAdapter.toJson(writer, value_.carId)

        writer.name("smoothness")
        intAdapter.toJson(writer, value_.smoothness)

        writer.endObject()
    }

    override fun toString(): String {
        // The label identifies this adapter and its model type when adapters are logged or
        // printed.
        return "GeneratedJsonAdapter(CreateMeasurementBodyModel)"
    }
}
