/*
 * Converts SettingsModel to and from a flat JSON object whose snake_case keys do not always mirror
 * the property names; for example, compare_from fills chartOrder and curve fills chartCurve.
 * Reading walks the object once. It matches each key by index against the options table, hands the
 * value to a per-type adapter held in a field, and clears that key's bit in a 23-bit presence
 * mask. When every key was seen, the primary constructor is called directly. Otherwise the Kotlin
 * defaults constructor is looked up by reflection, cached in constructorRef, and given the mask so
 * that absent properties take their declared defaults. Writing emits all 23 keys in the options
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
 * One instance holds its sub-adapters for its whole life; the only mutable state is the cached
 * reflective constructor, so separate fromJson and toJson calls share nothing else.
 */
class SettingsModelJsonAdapter(moshi: Moshi):
    JsonAdapter<SettingsModel>() {
    @Volatile
    private var constructorRef: Constructor<SettingsModel>? = null

    /**
     * A name's position in this list is both the index selectName returns and the bit cleared in
     * the presence mask. Reordering, inserting or removing a name therefore needs matching changes
     * to the when branches, the hex masks, the 0xff800000 check and the constructor argument
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calibration_default_gear", "calibration_duration", "calibration_rpm", "address", "city",
            "company_name", "country", "curve", "email", "compare_from", "phone", "www", "zip_code",
            "auto_connection", "bluetooth_mode", "measurement_rpm", "measurement_time_down", "measurement_time_up",
            "normalization", "power", "torque", "type", "unit_of_speed")
    /**
     * Shared by all six Int? properties; javaObjectType yields the boxed Integer type, so the
     * adapter can return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "calibrationDefaultGear")
    /**
     * Shared by the eight String? chart properties: address, city, company name, country, email,
     * phone, www and zip code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "chartAddress")
    /**
     * Used for the one non-null property; fromJson rejects a JSON null for curve instead of
     * storing it.
     */
    private val mapOfStringResultCurvesAdapter: JsonAdapter<Map<String, ResultCurves>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, ResultCurves::class.java), emptySet(),
            "chartCurve")
    private val nullableResultsOrderAdapter: JsonAdapter<ResultsOrder?> = moshi.adapter(ResultsOrder::class.java, emptySet(),
            "chartOrder")
    /**
     * The boxed Boolean type lets a JSON null come back as null rather than failing as a primitive
     * would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "generalAutoConnection")
    private val nullableBluetoothModeAdapter: JsonAdapter<BluetoothMode?> = moshi.adapter(BluetoothMode::class.java, emptySet(),
            "generalBluetoothMode")
    private val nullableNormalizationAdapter: JsonAdapter<Normalization?> = moshi.adapter(Normalization::class.java, emptySet(),
            "resultNormalization")
    private val nullableEnginePowerUnitsAdapter: JsonAdapter<EnginePowerUnits?> = moshi.adapter(EnginePowerUnits::class.java, emptySet(),
            "resultPower")
    private val nullableTorqueUnitsAdapter: JsonAdapter<ResultTorque?> = moshi.adapter(ResultTorque::class.java, emptySet(),
            "resultTorque")
    private val nullablePowerTypeAdapter: JsonAdapter<PartType?> = moshi.adapter(PartType::class.java, emptySet(),
            "resultType")
    private val nullableSpeedUnitsAdapter: JsonAdapter<SpeedUnits?> = moshi.adapter(SpeedUnits::class.java, emptySet(),
            "resultUnitOfSpeed")

    override fun fromJson(reader: JsonReader): SettingsModel {
        reader.beginObject()
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask0 = -1
        // An absent key leaves its local null and its mask bit set, while a key present as JSON
        // null also leaves null but clears the bit. The two cases therefore reach the constructor
        // differently: only the absent one gets the declared default.
        var calibrationDefaultGear: Int? = null
        var calibrationDuration: Int? = null
        var calibrationRpm: Int? = null
        var chartAddress: String? = null
        var chartCity: String? = null
        var chartCompanyName: String? = null
        var chartCountry: String? = null
        var chartCurve: Map<String, ResultCurves>? = null
        var chartEmail: String? = null
        var chartOrder: ResultsOrder? = null
        var chartPhone: String? = null
        var chartWww: String? = null
        var chartZipCode: String? = null
        var generalAutoConnection: Boolean? = null
        var generalBluetoothMode: BluetoothMode? = null
        var measurementRpm: Int? = null
        var measurementTimeDown: Int? = null
        var measurementTimeUp: Int? = null
        var resultNormalization: Normalization? = null
        var resultPower: EnginePowerUnits? = null
        var resultTorque: ResultTorque? = null
        var resultType: PartType? = null
        var resultUnitOfSpeed: SpeedUnits? = null
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 when none matches; a
            // repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    calibrationDefaultGear = nullableIntAdapter.fromJson(reader)
                    // Index i clears bit i. Here bit 0 turns -1 (0xffffffff) into 0xfffffffe; the
                    // hex literal is outside Int range, so toInt() wraps it to -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    calibrationDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    calibrationRpm = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    chartAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    chartCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    chartCompanyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    chartCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // Curve may be absent but not null: a JSON null throws through
                    // Util.unexpectedNull, naming both the property and the JSON key, before bit 7
                    // is cleared.
                    chartCurve = mapOfStringResultCurvesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chartCurve",
                                    "curve", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    chartEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // Filled from the JSON key compare_from, not from an order key.
                    chartOrder = nullableResultsOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    chartPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    chartWww = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    chartZipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    generalAutoConnection = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    generalBluetoothMode = nullableBluetoothModeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    measurementRpm = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    measurementTimeDown = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    measurementTimeUp = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    resultNormalization = nullableNormalizationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    resultPower = nullableEnginePowerUnitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    resultTorque = nullableTorqueUnitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    resultType = nullablePowerTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    resultUnitOfSpeed = nullableSpeedUnitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so skipName takes the key
                    // and skipValue discards its whole value, nested containers included, leaving
                    // the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 22 are ever cleared, so the upper nine stay set and 0xff800000 means all
        // 23 keys appeared. For example, a payload with only calibration_default_gear and curve
        // ends with 0xffffff7e and falls through to the defaults constructor. On this path
        // chartCurve!! cannot fail, because bit 7 is cleared only after a non-null map was
        // assigned.
        if (mask0 == 0xff800000.toInt()) {
            // All properties were present, so no defaults are needed.
            return SettingsModel(
                    calibrationDefaultGear = calibrationDefaultGear,
                    calibrationDuration = calibrationDuration,
                    calibrationRpm = calibrationRpm,
                    chartAddress = chartAddress,
                    chartCity = chartCity,
                    chartCompanyName = chartCompanyName,
                    chartCountry = chartCountry,
                    chartCurve = chartCurve!!,
                    chartEmail = chartEmail,
                    chartOrder = chartOrder,
                    chartPhone = chartPhone,
                    chartWww = chartWww,
                    chartZipCode = chartZipCode,
                    generalAutoConnection = generalAutoConnection,
                    generalBluetoothMode = generalBluetoothMode,
                    measurementRpm = measurementRpm,
                    measurementTimeDown = measurementTimeDown,
                    measurementTimeUp = measurementTimeUp,
                    resultNormalization = resultNormalization,
                    resultPower = resultPower,
                    resultTorque = resultTorque,
                    resultType = resultType,
                    resultUnitOfSpeed = resultUnitOfSpeed
            )
        }
        // Some properties were missing: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<SettingsModel> = this.constructorRef
                ?: SettingsModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, Map::class.java,
                        String::class.java, ResultsOrder::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, BluetoothMode::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Normalization::class.java, EnginePowerUnits::class.java, ResultTorque::class.java,
                        PartType::class.java, SpeedUnits::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the parameter order given to getDeclaredConstructor, then the mask
        // and a null marker. In Kotlin's defaults constructor each set bit makes that parameter
        // use its declared default and ignore the passed null, so chartCurve is null here only
        // while bit 7 is still set. Exceptions thrown inside the constructor arrive wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
                calibrationDefaultGear,
                calibrationDuration,
                calibrationRpm,
                chartAddress,
                chartCity,
                chartCompanyName,
                chartCountry,
                chartCurve,
                chartEmail,
                chartOrder,
                chartPhone,
                chartWww,
                chartZipCode,
                generalAutoConnection,
                generalBluetoothMode,
                measurementRpm,
                measurementTimeDown,
                measurementTimeUp,
                resultNormalization,
                resultPower,
                resultTorque,
                resultType,
                resultUnitOfSpeed,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * The parameter is nullable to satisfy JsonAdapter's signature, but null is refused; callers
     * needing null output wrap the adapter with nullSafe(), which handles null before this method
     * runs.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order. Whether null properties appear depends on the writer's
        // serializeNulls setting: when nulls are dropped, reading the output back leaves those
        // bits set and takes the defaults path, so a declared default replaces the null.
        writer.beginObject()
        writer.name("calibration_default_gear")
        nullableIntAdapter.toJson(writer, value_.calibrationDefaultGear)
        writer.name("calibration_duration")
        nullableIntAdapter.toJson(writer, value_.calibrationDuration)
        writer.name("calibration_rpm")
        nullableIntAdapter.toJson(writer, value_.calibrationRpm)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.chartAddress)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.chartCity)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value_.chartCompanyName)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.chartCountry)
        writer.name("curve")
        // chartCurve is non-null, so it goes straight to the map adapter with no null case.
        mapOfStringResultCurvesAdapter.toJson(writer, value_.chartCurve)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.chartEmail)
        writer.name("compare_from")
        // chartOrder goes out under compare_from, matching index 9 in the options table so that
        // fromJson reads it back into the same property.
        nullableResultsOrderAdapter.toJson(writer, value_.chartOrder)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.chartPhone)
        writer.name("www")
        nullableStringAdapter.toJson(writer, value_.chartWww)
        writer.name("zip_code")
        nullableStringAdapter.toJson(writer, value_.chartZipCode)
        writer.name("auto_connection")
        nullableBooleanAdapter.toJson(writer, value_.generalAutoConnection)
        writer.name("bluetooth_mode")
        nullableBluetoothModeAdapter.toJson(writer, value_.generalBluetoothMode)
        writer.name("measurement_rpm")
        nullableIntAdapter.toJson(writer, value_.measurementRpm)
        writer.name("measurement_time_down")
        nullableIntAdapter.toJson(writer, value_.measurementTimeDown)
        writer.name("measurement_time_up")
        nullableIntAdapter.toJson(writer, value_.measurementTimeUp)
        writer.name("normalization")
        nullableNormalizationAdapter.toJson(writer, value_.resultNormalization)
        writer.name("power")
        nullableEnginePowerUnitsAdapter.toJson(writer, value_.resultPower)
        writer.name("torque")
        nullableTorqueUnitsAdapter.toJson(writer, value_.resultTorque)
        writer.name("type")
        nullablePowerTypeAdapter.toJson(writer, value_.resultType)
        writer.name("unit_of_speed")
        // The last key matches index 22 and bit 22, the highest bit the reader clears.
        nullableSpeedUnitsAdapter.toJson(writer, value_.resultUnitOfSpeed)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when it is printed, for example in logs or debugger views.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SettingsModel)"
    }
}
