/*
 * Reads and writes MeasurementsGetDataModel as one JSON object whose short keys, such as "pr",
 * "e_p" and "wheel_dm", map onto the model's longer property names. fromJson walks the object once
 * and matches each key by its index in options. It sends the value through one of the per-type
 * adapters fetched from Moshi at construction and holds it in a local, and only after endObject
 * does it build the model. Required properties fail on an explicit null or when absent, and
 * optional ones stay null. Four keys record their presence in a bit mask, which decides whether
 * the plain constructor or the reflective defaults constructor builds the result, and toJson
 * writes the same keys back in the same order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

/**
 * Every delegate adapter is looked up once here, so the Moshi passed in must be able to supply
 * adapters for Normalization, RawData and DriveSystem; apart from the cached constructor, the
 * instance keeps no state between calls.
 */
class MeasurementsGetDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeasurementsGetDataModel>() {

    /**
     * The position of each key is the index selectName returns, and the when branches 0 through 25
     * in fromJson rely on that order, so inserting or reordering a key shifts every branch after
     * it. The order also matches the constructor's parameter order, so key index i is the same as
     * mask bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("car_id", "data", "pr", "tr",
        "wr", "xr", "gear_no", "gear_ratio", "mass", "p", "t", "vmax", "name", "normalization",
        "e_p", "raw_data", "id", "rim_diameter", "e_t", "tire_ar", "tire_width", "trans", "updated_at",
        "wheel_dm", "w", "x")

    /**
     * One adapter instance serves every property of the same type and nullability; for example,
     * intAdapter reads "pr", "tr", "wr", "xr" and "id". The third argument only labels the lookup
     * in error messages, so it names just the first property that uses the adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "carId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "data")

    /**
     * Non-null variant: for the keys read through it, fromJson treats a null result as an error
     * instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "engineRpmAtMaxOutputPower")

    /**
     * Shared by "gear_ratio", "rim_diameter" and "wheel_dm", all optional with no mask bit.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "gearRatio")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "maxOutputPowerHp")

    /**
     * Used for "name" and "updated_at", both of them required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The three model-specific adapters come from Moshi, so the JSON shape of these values is set
     * by whatever adapter is registered for each type.
     */
    private val nullableNormalizationAdapter: JsonAdapter<Normalization?> =
        moshi.adapter(Normalization::class.java, emptySet(), "normalization")

    private val nullableRawDataAdapter: JsonAdapter<RawData?> =
        moshi.adapter(RawData::class.java, emptySet(), "rawData")

    private val nullableDriveSystemAdapter: JsonAdapter<DriveSystem?> =
        moshi.adapter(DriveSystem::class.java, emptySet(), "transmission")

    @Volatile
    private var constructorRef: Constructor<MeasurementsGetDataModel>? = null

    /**
     * Every local starts null. After the loop, null means "absent or JSON null" for optional
     * properties and "absent" for required ones, because a required key with a null value has
     * already thrown. Keys may arrive in any order, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): MeasurementsGetDataModel {
        reader.beginObject()
        var carId: Int? = null
        var data: String? = null
        var engineRpmAtMaxOutputPower: Int? = null
        var engineRpmAtMaxOutputTorque: Int? = null
        var engineRpmAtWheelMaxOutputPower: Int? = null
        var engineRpmAtWheelMaxOutputTorque: Int? = null
        var gearNo: Int? = null
        var gearRatio: Float? = null
        var massKg: Int? = null
        var maxOutputPowerHp: Float? = null
        var maxOutputTorqueNm: Float? = null
        var maxSpeedKmh: Int? = null
        var name: String? = null
        var normalization: Normalization? = null
        var pressureHPa: Float? = null
        var rawData: RawData? = null
        var remoteId: Int? = null
        var rimDiameter: Float? = null
        var temperatureC: Float? = null
        var tireAspectRatio: Int? = null
        var tireWidth: Int? = null
        var transmission: DriveSystem? = null
        var updatedAtDate: String? = null
        var wheelDiameterM: Float? = null
        var wheelMaxOutputPowerHp: Float? = null
        var wheelMaxOutputTorqueNm: Float? = null

        // Starts with all 32 bits set, and in Kotlin's defaults constructor a set bit means "use
        // this parameter's default". Only the keys at indices 11, 13, 15 and 21 clear their bit.
        // They do so whenever the key appears, even with a null value, so an explicit null
        // replaces the default instead of falling back to it.
        var mask0 = -1

        while (reader.hasNext()) {
            // selectName compares the next name with the prebuilt options and returns its index,
            // or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both its name and its whole value consumed, including
                    // any nested object or array, or the next hasNext/selectName would read the
                    // wrong token.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Optional with no mask bit: an absent key and a null value both leave carId
                    // null, and the constructor receives null.
                    carId = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    data = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    engineRpmAtMaxOutputPower = intAdapter.fromJson(reader)
                    // Required property: a JSON null fails here with unexpectedNull, which names
                    // both the property and the "pr" key, while an absent key is caught after the
                    // loop by missingProperty.
                    if (engineRpmAtMaxOutputPower == null) {
                        throw Util.unexpectedNull("engineRpmAtMaxOutputPower", "pr", reader)
                    }
                }

                3 -> {
                    engineRpmAtMaxOutputTorque = intAdapter.fromJson(reader)
                    if (engineRpmAtMaxOutputTorque == null) {
                        throw Util.unexpectedNull(
                            "engineRpmAtMaxOutputTorque", "tr", reader
                        )
                    }
                }

                4 -> {
                    engineRpmAtWheelMaxOutputPower = intAdapter.fromJson(reader)
                    if (engineRpmAtWheelMaxOutputPower == null) {
                        throw Util.unexpectedNull(
                            "engineRpmAtWheelMaxOutputPower", "wr", reader
                        )
                    }
                }

                5 -> {
                    engineRpmAtWheelMaxOutputTorque = intAdapter.fromJson(reader)
                    if (engineRpmAtWheelMaxOutputTorque == null) {
                        throw Util.unexpectedNull(
                            "engineRpmAtWheelMaxOutputTorque", "xr", reader
                        )
                    }
                }

                6 -> {
                    gearNo = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    gearRatio = nullableFloatAdapter.fromJson(reader)
                }

                8 -> {
                    massKg = nullableIntAdapter.fromJson(reader)
                }

                9 -> {
                    maxOutputPowerHp = floatAdapter.fromJson(reader)
                    if (maxOutputPowerHp == null) {
                        throw Util.unexpectedNull("maxOutputPowerHp", "p", reader)
                    }
                }

                10 -> {
                    maxOutputTorqueNm = floatAdapter.fromJson(reader)
                    if (maxOutputTorqueNm == null) {
                        throw Util.unexpectedNull("maxOutputTorqueNm", "t", reader)
                    }
                }

                11 -> {
                    maxSpeedKmh = nullableIntAdapter.fromJson(reader)
                    // Clears bit 11 (0x800) to mark "vmax" as supplied, so its value, null
                    // included, is passed in place of the default.
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    // A null name stops parsing at once, so a later "name" key in the same object
                    // is never reached.
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                13 -> {
                    normalization = nullableNormalizationAdapter.fromJson(reader)
                    // Clears bit 13 (0x2000) for "normalization".
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    pressureHPa = floatAdapter.fromJson(reader)
                    if (pressureHPa == null) {
                        throw Util.unexpectedNull("pressureHPa", "e_p", reader)
                    }
                }

                15 -> {
                    rawData = nullableRawDataAdapter.fromJson(reader)
                    // 0xFFFF7FFF is the inverse of 0x8000 written as a literal; it clears bit 15
                    // for "raw_data" just as the inv() form does for the other three keys.
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    remoteId = intAdapter.fromJson(reader)
                    if (remoteId == null) {
                        throw Util.unexpectedNull("remoteId", "id", reader)
                    }
                }

                17 -> {
                    rimDiameter = nullableFloatAdapter.fromJson(reader)
                }

                18 -> {
                    temperatureC = floatAdapter.fromJson(reader)
                    if (temperatureC == null) {
                        throw Util.unexpectedNull("temperatureC", "e_t", reader)
                    }
                }

                19 -> {
                    tireAspectRatio = nullableIntAdapter.fromJson(reader)
                }

                20 -> {
                    tireWidth = nullableIntAdapter.fromJson(reader)
                }

                21 -> {
                    transmission = nullableDriveSystemAdapter.fromJson(reader)
                    // 0xFFDFFFFF clears bit 21 (0x200000) for "trans".
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    // Kept as a string; this adapter does no date parsing or checking of its
                    // format.
                    updatedAtDate = stringAdapter.fromJson(reader)
                    if (updatedAtDate == null) {
                        throw Util.unexpectedNull("updatedAtDate", "updated_at", reader)
                    }
                }

                23 -> {
                    wheelDiameterM = nullableFloatAdapter.fromJson(reader)
                }

                24 -> {
                    wheelMaxOutputPowerHp = floatAdapter.fromJson(reader)
                    if (wheelMaxOutputPowerHp == null) {
                        throw Util.unexpectedNull("wheelMaxOutputPowerHp", "w", reader)
                    }
                }

                25 -> {
                    wheelMaxOutputTorqueNm = floatAdapter.fromJson(reader)
                    if (wheelMaxOutputTorqueNm == null) {
                        throw Util.unexpectedNull("wheelMaxOutputTorqueNm", "x", reader)
                    }
                }
            }
        }
        // Must follow the loop, so that the reader sits past the closing brace before any
        // missing-property error is raised or the model is returned.
        reader.endObject()

        // 0xFFDF57FF is -1 with bits 11, 13, 15 and 21 cleared, so it matches only when "vmax",
        // "normalization", "raw_data" and "trans" all appeared. For example, a body lacking only
        // "trans" leaves mask0 at 0xFFFF57FF and takes the reflective branch, so transmission gets
        // its default. In both branches the elvis throws still check the required values.
        if (mask0 == 0xFFDF57FF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MeasurementsGetDataModel(
                carId = carId,
                data = data,
                engineRpmAtMaxOutputPower = engineRpmAtMaxOutputPower ?: throw Util.missingProperty(
                    "engineRpmAtMaxOutputPower", "pr",
                    reader
                ),
                engineRpmAtMaxOutputTorque = engineRpmAtMaxOutputTorque
                    ?: throw Util.missingProperty("engineRpmAtMaxOutputTorque", "tr", reader),
                engineRpmAtWheelMaxOutputPower = engineRpmAtWheelMaxOutputPower
                    ?: throw Util.missingProperty(
                        "engineRpmAtWheelMaxOutputPower", "wr",
                        reader
                    ),
                engineRpmAtWheelMaxOutputTorque = engineRpmAtWheelMaxOutputTorque
                    ?: throw Util.missingProperty(
                        "engineRpmAtWheelMaxOutputTorque", "xr",
                        reader
                    ),
                gearNo = gearNo,
                gearRatio = gearRatio,
                massKg = massKg,
                maxOutputPowerHp = maxOutputPowerHp ?: throw Util.missingProperty(
                    "maxOutputPowerHp", "p",
                    reader
                ),
                maxOutputTorqueNm = maxOutputTorqueNm ?: throw Util.missingProperty(
                    "maxOutputTorqueNm", "t",
                    reader
                ),
                maxSpeedKmh = maxSpeedKmh,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                normalization = normalization,
                pressureHPa = pressureHPa ?: throw Util.missingProperty(
                    "pressureHPa", "e_p",
                    reader
                ),
                rawData = rawData,
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                rimDiameter = rimDiameter,
                temperatureC = temperatureC ?: throw Util.missingProperty(
                    "temperatureC", "e_t",
                    reader
                ),
                tireAspectRatio = tireAspectRatio,
                tireWidth = tireWidth,
                transmission = transmission,
                updatedAtDate = updatedAtDate
                    ?: throw Util.missingProperty("updatedAtDate", "updated_at", reader),
                wheelDiameterM = wheelDiameterM,
                wheelMaxOutputPowerHp = wheelMaxOutputPowerHp
                    ?: throw Util.missingProperty("wheelMaxOutputPowerHp", "w", reader),
                wheelMaxOutputTorqueNm = wheelMaxOutputTorqueNm
                    ?: throw Util.missingProperty("wheelMaxOutputTorqueNm", "x", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<MeasurementsGetDataModel> =
                this.constructorRef ?: MeasurementsGetDataModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType, Float::class.javaObjectType,
                    Int::class.javaObjectType, Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, Int::class.javaObjectType,
                    String::class.java, Normalization::class.java, Float::class.javaPrimitiveType,
                    RawData::class.java, Int::class.javaPrimitiveType, Float::class.javaObjectType,
                    Float::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaObjectType, DriveSystem::class.java, String::class.java,
                    Float::class.javaObjectType, Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above must list the parameter types exactly: non-null Int and Float
            // properties as primitives, nullable ones as boxed types, then the Int mask and the
            // DefaultConstructorMarker class. Any change to the model's constructor needs the same
            // change there, or getDeclaredConstructor throws NoSuchMethodException. The arguments
            // follow that order. Required ones are unwrapped by the elvis throws before the call,
            // mask0 tells the constructor which of the four parameters to default, and null fills
            // the marker slot.
            return localConstructor.newInstance(
                carId,
                data,
                engineRpmAtMaxOutputPower
                    ?: throw Util.missingProperty("engineRpmAtMaxOutputPower", "pr", reader),
                engineRpmAtMaxOutputTorque
                    ?: throw Util.missingProperty("engineRpmAtMaxOutputTorque", "tr", reader),
                engineRpmAtWheelMaxOutputPower
                    ?: throw Util.missingProperty("engineRpmAtWheelMaxOutputPower", "wr", reader),
                engineRpmAtWheelMaxOutputTorque
                    ?: throw Util.missingProperty("engineRpmAtWheelMaxOutputTorque", "xr", reader),
                gearNo, gearRatio, massKg,
                maxOutputPowerHp ?: throw Util.missingProperty("maxOutputPowerHp", "p", reader),
                maxOutputTorqueNm ?: throw Util.missingProperty("maxOutputTorqueNm", "t", reader),
                maxSpeedKmh,
                name ?: throw Util.missingProperty("name", "name", reader),
                normalization,
                pressureHPa ?: throw Util.missingProperty("pressureHPa", "e_p", reader),
                rawData,
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                rimDiameter,
                temperatureC ?: throw Util.missingProperty("temperatureC", "e_t", reader),
                tireAspectRatio, tireWidth, transmission,
                updatedAtDate ?: throw Util.missingProperty("updatedAtDate", "updated_at", reader),
                wheelDiameterM,
                wheelMaxOutputPowerHp ?: throw Util.missingProperty("wheelMaxOutputPowerHp", "w", reader),
                wheelMaxOutputTorqueNm ?: throw Util.missingProperty("wheelMaxOutputTorqueNm", "x", reader),
                mask0,
                /*DefaultConstructorMarker=*/null
            )
        }
    }

    /**
     * Writes all 26 keys in the same order as options, reusing the adapters fromJson uses, so
     * every key fromJson accepts can be produced here. A null top-level value is rejected instead
     * of written, and callers that need nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MeasurementsGetDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car_id")
        // Whether a null optional value comes out as a JSON null or its key is left out depends on
        // the writer's serializeNulls setting, not on this adapter.
        nullableIntAdapter.toJson(writer, value_.carId)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("pr")
        // A required property is always written with a value, because the model holds it as
        // non-null.
        intAdapter.toJson(writer, value_.engineRpmAtMaxOutputPower)
        writer.name("tr")
        intAdapter.toJson(writer, value_.engineRpmAtMaxOutputTorque)
        writer.name("wr")
        intAdapter.toJson(writer, value_.engineRpmAtWheelMaxOutputPower)
        writer.name("xr")
        intAdapter.toJson(writer, value_.engineRpmAtWheelMaxOutputTorque)
        writer.name("gear_no")
        nullableIntAdapter.toJson(writer, value_.gearNo)
        writer.name("gear_ratio")
        nullableFloatAdapter.toJson(writer, value_.gearRatio)
        writer.name("mass")
        nullableIntAdapter.toJson(writer, value_.massKg)
        writer.name("p")
        floatAdapter.toJson(writer, value_.maxOutputPowerHp)
        writer.name("t")
        floatAdapter.toJson(writer, value_.maxOutputTorqueNm)
        writer.name("vmax")
        // Written even when it holds the model's default, since toJson never consults a mask;
        // after a round trip the value is the same, but "vmax" is now an explicit key.
        nullableIntAdapter.toJson(writer, value_.maxSpeedKmh)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("normalization")
        nullableNormalizationAdapter.toJson(writer, value_.normalization)
        writer.name("e_p")
        floatAdapter.toJson(writer, value_.pressureHPa)
        writer.name("raw_data")
        nullableRawDataAdapter.toJson(writer, value_.rawData)
        writer.name("id")
        intAdapter.toJson(writer, value_.remoteId)
        writer.name("rim_diameter")
        nullableFloatAdapter.toJson(writer, value_.rimDiameter)
        writer.name("e_t")
        floatAdapter.toJson(writer, value_.temperatureC)
        writer.name("tire_ar")
        nullableIntAdapter.toJson(writer, value_.tireAspectRatio)
        writer.name("tire_width")
        nullableIntAdapter.toJson(writer, value_.tireWidth)
        writer.name("trans")
        // The DriveSystem adapter decides how the transmission is encoded, so the "trans" value
        // has whatever form that registered adapter gives it.
        nullableDriveSystemAdapter.toJson(writer, value_.transmission)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAtDate)
        writer.name("wheel_dm")
        nullableFloatAdapter.toJson(writer, value_.wheelDiameterM)
        writer.name("w")
        floatAdapter.toJson(writer, value_.wheelMaxOutputPowerHp)
        writer.name("x")
        floatAdapter.toJson(writer, value_.wheelMaxOutputTorqueNm)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns "GeneratedJsonAdapter(MeasurementsGetDataModel)"; 40 is only the builder's
        // starting capacity.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("MeasurementsGetDataModel").append(')')
        }
    }
}
