/*
 * Converts settings JSON objects to and from SettingsBodyModel, matching each snake_case key to
 * one of 35 nullable constructor parameters. Reading goes key by key through selectName and the
 * shared per-type adapters, and records which keys appeared in two Int bit masks. When every key
 * was present the model is built directly. Otherwise a reflectively found constructor that also
 * takes the masks fills in the missing properties. Writing emits the same 35 keys in the same
 * order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnits
import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder
import unnamed.BluetoothMode
import unnamed.EnginePowerUnits
import unnamed.PartType
import unnamed.ResultTorque

/**
 * Moshi takes this JsonAdapter through its constructor. One instance holds the per-type delegate
 * adapters and a cached constructor, so it can be reused for every read and write of the model.
 */
class SettingsBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsBodyModel>() {

    /**
     * A key's position in this list is the index selectName returns, and that index picks the when
     * branch in fromJson. Reordering or inserting a key here without also changing the branches
     * and bit values would send values to the wrong property.
     */
    private val options = JsonReader.Options.of(
        "calibration_auto", "calibration_default_gear", "calibration_duration",
        "calibration_rpm", "calibration_sound", "calibration_time","address",
        "city","compare_from","country", "curve", "email", "phone","www",
        "zip_code","auto_connection","bluetooth_mode","gui","horsepower",
        "privacy_policy","regulations","measurement_auto","measurement_constant_speed",
        "measurement_minimal_final_rpm","measurement_rpm","measurement_sound",
        "measurement_time_up","measurement_time_down","company_name","generated_result",
        "normalization","power","torque","type","unit_of_speed")

    /**
     * Shared by every Boolean? property. The trailing name only labels the lookup in Moshi's error
     * messages, so reusing the first property's name for the others has no effect on parsing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "calibrationAuto")

    /**
     * Boxed Int type, so a JSON null can come back as null instead of failing as a primitive
     * would. Serves all nine Int? properties.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "calibrationDefaultGear")

    /**
     * Serves every String? property: sound, address, contact, gui, horsepower, company name and
     * generated result.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "calibrationSound")

    private val nullableResultsOrderAdapter = moshi.adapter<ResultsOrder?>(
        ResultsOrder::class.java, emptySet(), "chartCompareFrom")

    /**
     * Builds the Type for Map<String, ResultCurves>, so Moshi returns a map adapter that reads a
     * JSON object whose values are each decoded as ResultCurves.
     */
    private val nullableMapOfStringResultCurvesAdapter = moshi.adapter<Map<String, ResultCurves>?>(
        Types.newParameterizedType(
            MutableMap::class.java, String::class.java, ResultCurves::class.java),
        emptySet(), "chartCurve")

    /**
     * The enum-like and class-typed properties below each get their own adapter, looked up once
     * here rather than on every fromJson call.
     */
    private val nullableBluetoothModeAdapter = moshi.adapter<BluetoothMode?>(
        BluetoothMode::class.java, emptySet(), "generalBluetoothMode")

    private val nullableNormalizationAdapter = moshi.adapter<Normalization?>(
        Normalization::class.java, emptySet(), "resultNormalization")

    private val nullableEnginePowerUnitsAdapter = moshi.adapter<EnginePowerUnits?>(
        EnginePowerUnits::class.java, emptySet(), "resultPower")

    private val nullableTorqueUnitsAdapter = moshi.adapter<ResultTorque?>(
        ResultTorque::class.java, emptySet(), "resultTorque")

    private val nullablePowerTypeAdapter = moshi.adapter<PartType?>(
        PartType::class.java, emptySet(), "resultType")

    private val nullableSpeedUnitsAdapter = moshi.adapter<SpeedUnits?>(
        SpeedUnits::class.java, emptySet(), "resultUnitOfSpeed")

    /**
     * Holds the mask-taking constructor after the first partial read so reflection runs only once.
     * Volatile makes a stored value visible to other threads; if two threads race, each looks it
     * up and stores an equal constructor.
     */
    @Volatile private var constructorRef: Constructor<SettingsBodyModel>? = null

    /**
     * Reads exactly one JSON object. Any key that is missing leaves its parameter's default to the
     * model, while a key with an explicit null stores null.
     */
    override fun fromJson(reader: JsonReader) : SettingsBodyModel {
        // Every bit starts set, meaning "absent, use the default". Bits 0 to 31 stand for the
        // first 32 keys in options.
        var maskOne = -1
        // Only bits 0 to 2 are used, for torque, type and unit_of_speed (indices 32 to 34). The
        // other 29 bits stay set throughout.
        var maskTwo = -1
        // Fails unless the next token opens an object, so a bare array or value never reaches the
        // loop.
        reader.beginObject()
        // Locals start null and are overwritten only by their own branch. A repeated key therefore
        // keeps its last value, and its bit stays cleared.
        var calibrationAuto : Boolean? = null
        var calibrationDefaultGear : Int? = null
        var calibrationDuration : Int? = null
        var calibrationRpm : Int? = null
        var calibrationSound : String? = null
        var calibrationTime : Int? = null
        var chartAddress : String? = null
        var chartCity : String? = null
        var chartCompareFrom : ResultsOrder? = null
        var chartCountry : String? = null
        var chartCurve : Map<String, ResultCurves>? = null
        var chartEmail : String? = null
        var chartPhone : String? = null
        var chartWww : String? = null
        var chartZipCode : String? = null
        var generalAutoConnection : Boolean? = null
        var generalBluetoothMode : BluetoothMode? = null
        var generalGui : String? = null
        var generalHorsepower : String? = null
        var generalPrivacyPolicy : Boolean? = null
        var generalRegulations : Boolean? = null
        var measurementAuto : Boolean? = null
        var measurementConstantSpeed : Int? = null
        var measurementMinimalFinalRpm : Int? = null
        var measurementRpm : Int? = null
        var measurementSound : String? = null
        var measurementTimeUp : Int? = null
        var measurementTimeDown : Int? = null
        var chartCompanyName : String? = null
        var resultGeneratedResult : String? = null
        var resultNormalization : Normalization? = null
        var resultPower : EnginePowerUnits? = null
        var resultTorque : ResultTorque? = null
        var resultType : PartType? = null
        var resultUnitOfSpeed : SpeedUnits? = null

        // Walks the object's members one at a time until the closing brace.
        while (reader.hasNext()) {
            // selectName matches the next name against the prebuilt options and returns its index,
            // or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra server fields never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch reads its value, then clears its own bit. For example, 0x1.inv()
                    // is ...11110, which marks calibration_auto as supplied even when its value
                    // was null.
                    calibrationAuto = nullableBooleanAdapter.fromJson(reader)
                    maskOne = maskOne and 0x1.inv()
                }
                1 -> {
                    calibrationDefaultGear = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x2.inv()
                }
                2 -> {
                    calibrationDuration = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x4.inv()
                }
                3 -> {
                    calibrationRpm = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x8.inv()
                }
                4 -> {
                    calibrationSound = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x10.inv()
                }
                5 -> {
                    calibrationTime = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x20.inv()
                }
                6 -> {
                    chartAddress = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x40.inv()
                }
                7 -> {
                    chartCity = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x80.inv()
                }
                8 -> {
                    chartCompareFrom = nullableResultsOrderAdapter.fromJson(reader)
                    maskOne = maskOne and 0x100.inv()
                }
                9 -> {
                    chartCountry = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x200.inv()
                }
                10 -> {
                    // A JSON null here yields a null map; otherwise each member's value goes
                    // through the ResultCurves adapter.
                    chartCurve = nullableMapOfStringResultCurvesAdapter.fromJson(reader)
                    maskOne = maskOne and 0x400.inv()
                }
                11 -> {
                    chartEmail = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x800.inv()
                }
                12 -> {
                    chartPhone = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x1000.inv()
                }
                13 -> {
                    chartWww = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x2000.inv()
                }
                14 -> {
                    chartZipCode = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x4000.inv()
                }
                15 -> {
                    generalAutoConnection = nullableBooleanAdapter.fromJson(reader)
                    maskOne = maskOne and 0x8000.inv()
                }
                16 -> {
                    generalBluetoothMode = nullableBluetoothModeAdapter.fromJson(reader)
                    maskOne = maskOne and 0x10000.inv()
                }
                17 -> {
                    generalGui = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x20000.inv()
                }
                18 -> {
                    generalHorsepower = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x40000.inv()
                }
                19 -> {
                    generalPrivacyPolicy = nullableBooleanAdapter.fromJson(reader)
                    maskOne = maskOne and 0x80000.inv()
                }
                20 -> {
                    generalRegulations = nullableBooleanAdapter.fromJson(reader)
                    maskOne = maskOne and 0x100000.inv()
                }
                21 -> {
                    measurementAuto = nullableBooleanAdapter.fromJson(reader)
                    maskOne = maskOne and 0x200000.inv()
                }
                22 -> {
                    measurementConstantSpeed = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x400000.inv()
                }
                23 -> {
                    measurementMinimalFinalRpm = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x800000.inv()
                }
                24 -> {
                    measurementRpm = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x1000000.inv()
                }
                25 -> {
                    measurementSound = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x2000000.inv()
                }
                26 -> {
                    measurementTimeUp = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x4000000.inv()
                }
                27 -> {
                    measurementTimeDown = nullableIntAdapter.fromJson(reader)
                    maskOne = maskOne and 0x8000000.inv()
                }
                28 -> {
                    chartCompanyName = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x10000000.inv()
                }
                29 -> {
                    resultGeneratedResult = nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x20000000.inv()
                }
                30 -> {
                    resultNormalization = nullableNormalizationAdapter.fromJson(reader)
                    maskOne = maskOne and 0x40000000.inv()
                }
                31 -> {
                    resultPower = nullableEnginePowerUnitsAdapter.fromJson(reader)
                    // 0x80000000 does not fit in an Int, so Kotlin reads it as a Long. toInt()
                    // turns it into Int.MIN_VALUE, and inv() gives 0x7FFFFFFF, which clears only
                    // the top bit.
                    maskOne = maskOne and 0x80000000.toInt().inv()
                }
                32 -> {
                    resultTorque = nullableTorqueUnitsAdapter.fromJson(reader)
                    // From here on the bits live in maskTwo. Index 32 maps to bit 0, 33 to bit 1
                    // and 34 to bit 2.
                    maskTwo = maskTwo and 0x1.inv()
                }
                33 -> {
                    resultType = nullablePowerTypeAdapter.fromJson(reader)
                    maskTwo = maskTwo and 0x2.inv()
                }
                34 -> {
                    resultUnitOfSpeed = nullableSpeedUnitsAdapter.fromJson(reader)
                    maskTwo = maskTwo and 0x4.inv()
                }
            }

        }
        // Consumes the closing brace. The reader fails here if the object is not properly ended.
        reader.endObject()

        // Takes the fast path only when all 35 keys appeared. All 32 bits of maskOne are then
        // cleared (0), and maskTwo has just its low three bits cleared, which is 0xFFFFFFF8 as an
        // Int, i.e. -8.
        if (maskOne == 0 && maskTwo == 0xFFFFFFF8.toInt()) {
            // With every key present no default is needed, so the primary constructor is called
            // directly with no reflection.
            return SettingsBodyModel(calibrationAuto, calibrationDefaultGear,
                calibrationDuration, calibrationRpm, calibrationSound, calibrationTime,
                chartAddress, chartCity, chartCompareFrom, chartCountry, chartCurve,
                chartEmail, chartPhone, chartWww, chartZipCode, generalAutoConnection,
                generalBluetoothMode, generalGui, generalHorsepower, generalPrivacyPolicy,
                generalRegulations, measurementAuto, measurementConstantSpeed,
                measurementMinimalFinalRpm, measurementRpm, measurementSound, measurementTimeUp,
                measurementTimeDown, chartCompanyName, resultGeneratedResult, resultNormalization,
                resultPower, resultTorque, resultType, resultUnitOfSpeed)
        }

        // Reads the volatile field once into a local, so the null check and the later call see the
        // same reference.
        var localConstructor: Constructor<SettingsBodyModel>? = constructorRef
        if(localConstructor == null) {
            // Finds the Kotlin default-arguments constructor. Its parameters are the 35 property
            // types in declaration order, then two primitive int masks and the marker type. The
            // Map parameter uses the raw MutableMap class, and any change to the model's
            // parameters must be mirrored here.
            localConstructor = SettingsBodyModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                ResultsOrder::class.java, String::class.java, MutableMap::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                BluetoothMode::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Normalization::class.java, EnginePowerUnits::class.java, ResultTorque::class.java, PartType::class.java,
                SpeedUnits::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                // Stores the found constructor so later partial reads skip getDeclaredConstructor.
                constructorRef = this
            }
        }
        // A set mask bit makes the constructor use that parameter's default. For example, input
        // holding only "email" leaves maskOne = 0xFFFFF7FF and maskTwo = -1, so every property
        // except chartEmail gets its default. The trailing null fills the marker slot.
        val instance = localConstructor!!.newInstance(calibrationAuto, calibrationDefaultGear,
            calibrationDuration, calibrationRpm, calibrationSound, calibrationTime,
            chartAddress, chartCity, chartCompareFrom, chartCountry, chartCurve,
            chartEmail, chartPhone, chartWww, chartZipCode, generalAutoConnection,
            generalBluetoothMode, generalGui, generalHorsepower, generalPrivacyPolicy,
            generalRegulations, measurementAuto, measurementConstantSpeed,
            measurementMinimalFinalRpm, measurementRpm, measurementSound, measurementTimeUp,
            measurementTimeDown, chartCompanyName, resultGeneratedResult, resultNormalization,
            resultPower, resultTorque, resultType, resultUnitOfSpeed, maskOne,
            maskTwo, null)

        // Exceptions thrown by the model's constructor reach the caller wrapped by reflection, not
        // as thrown by the model itself.
        return instance
    }

    /**
     * Writes every property under its JSON key, in the same order as options. A null input object
     * is refused, not written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsBodyModel?) {
        // A plain adapter cannot write a top-level null. Callers who need that must wrap the
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name/value pairs must sit between beginObject and endObject. Each name() call must
        // be followed by exactly one value, or the writer fails.
        writer.beginObject()
        with(writer) {
            // For a null property the delegate writes a null value. If the writer's serializeNulls
            // is off, the pending name is dropped too, so the key is left out of the output.
            name("calibration_auto")
            nullableBooleanAdapter.toJson(writer, value_.calibrationAuto)
            name("calibration_default_gear")
            nullableIntAdapter.toJson(writer, value_.calibrationDefaultGear)
            name("calibration_duration")
            nullableIntAdapter.toJson(writer, value_.calibrationDuration)
            name("calibration_rpm")
            nullableIntAdapter.toJson(writer, value_.calibrationRpm)
            name("calibration_sound")
            nullableStringAdapter.toJson(writer, value_.calibrationSound)
            name("calibration_time")
            nullableIntAdapter.toJson(writer, value_.calibrationTime)
            name("address")
            nullableStringAdapter.toJson(writer, value_.chartAddress)
            name("city")
            nullableStringAdapter.toJson(writer, value_.chartCity)
            name("compare_from")
            nullableResultsOrderAdapter.toJson(writer, value_.chartCompareFrom)
            name("country")
            nullableStringAdapter.toJson(writer, value_.chartCountry)
            name("curve")
            // The map is written as a nested JSON object, with each ResultCurves value encoded by
            // its own adapter.
            nullableMapOfStringResultCurvesAdapter.toJson(writer, value_.chartCurve)
            name("email")
            nullableStringAdapter.toJson(writer, value_.chartEmail)
            name("phone")
            nullableStringAdapter.toJson(writer, value_.chartPhone)
            name("www")
            nullableStringAdapter.toJson(writer, value_.chartWww)
            name("zip_code")
            nullableStringAdapter.toJson(writer, value_.chartZipCode)
            name("auto_connection")
            nullableBooleanAdapter.toJson(writer, value_.generalAutoConnection)
            name("bluetooth_mode")
            nullableBluetoothModeAdapter.toJson(writer, value_.generalBluetoothMode)
            name("gui")
            nullableStringAdapter.toJson(writer, value_.generalGui)
            name("horsepower")
            nullableStringAdapter.toJson(writer, value_.generalHorsepower)
            name("privacy_policy")
            nullableBooleanAdapter.toJson(writer, value_.generalPrivacyPolicy)
            name("regulations")
            nullableBooleanAdapter.toJson(writer, value_.generalRegulations)
            name("measurement_auto")
            nullableBooleanAdapter.toJson(writer, value_.measurementAuto)
            name("measurement_constant_speed")
            nullableIntAdapter.toJson(writer, value_.measurementConstantSpeed)
            name("measurement_minimal_final_rpm")
            nullableIntAdapter.toJson(writer, value_.measurementMinimalFinalRpm)
            name("measurement_rpm")
            nullableIntAdapter.toJson(writer, value_.measurementRpm)
            name("measurement_sound")
            nullableStringAdapter.toJson(writer, value_.measurementSound)
            name("measurement_time_up")
            nullableIntAdapter.toJson(writer, value_.measurementTimeUp)
            name("measurement_time_down")
            nullableIntAdapter.toJson(writer, value_.measurementTimeDown)
            name("company_name")
            nullableStringAdapter.toJson(writer, value_.chartCompanyName)
            name("generated_result")
            nullableStringAdapter.toJson(writer, value_.resultGeneratedResult)
            name("normalization")
            nullableNormalizationAdapter.toJson(writer, value_.resultNormalization)
            name("power")
            nullableEnginePowerUnitsAdapter.toJson(writer, value_.resultPower)
            name("torque")
            nullableTorqueUnitsAdapter.toJson(writer, value_.resultTorque)
            name("type")
            nullablePowerTypeAdapter.toJson(writer, value_.resultType)
            name("unit_of_speed")
            nullableSpeedUnitsAdapter.toJson(writer, value_.resultUnitOfSpeed)
        }
        // Closes the object opened above. Nesting errors made earlier in the block surface at the
        // latest here.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, which shows up when Moshi or a debugger prints
     * this adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SettingsBodyModel" + ")"
    }



}
