/*
 * Converts CreateCarBodyModel to and from a JSON object with Moshi, mapping snake_case keys such
 * as gear, gear_ratio and tire_ar onto the Kotlin properties. fromJson matches each key to an
 * index in options and reads its value with one of the delegate adapters built once in the
 * constructor. It also keeps a bitmask recording which of power, registration_number and vin
 * appeared. When all three appeared it calls the constructor directly; otherwise it reflects into
 * the Kotlin default-arguments constructor, cached in constructorRef, so absent ones take their
 * declared defaults. toJson writes the same fourteen keys in a fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

class CreateCarBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCarBodyModel>() {
    /**
     * The order of these names fixes the indices selectName returns in fromJson, so adding or
     * reordering a key means renumbering every branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand",
            "engine", "gear", "gear_ratio", "mass", "model", "name", "power",
            "registration_number", "rim_diameter", "tire_ar", "tire_width", "trans",
            "vin")

    /**
     * Shared by the six optional text keys (brand, engine, model, power, registration_number and
     * vin), so JSON null is kept as null for them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * Shared by gear, mass, tire_ar and tire_width; fromJson turns a null result into an
     * unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "gearNo")

    /**
     * Shared by gear_ratio and rim_diameter, both required and non-null.
     */
    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.java, emptySet(), "gearRatio")

    /**
     * Used only for name, which is required and may not be null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val driveSystemAdapter: JsonAdapter<DriveSystem> =
            moshi.adapter(DriveSystem::class.java, emptySet(), "trans")

    /**
     * Filled lazily on the first parse that lacks a defaulted key; two threads may both look it
     * up, but each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateCarBodyModel>? = null

    override fun fromJson(reader: JsonReader): CreateCarBodyModel {
        // Every property starts null, so a required one still null after the loop means its key
        // was absent and missingProperty is thrown.
        var brand: String? = null
        var engine: String? = null
        var gearNo: Int? = null
        var gearRatio: Float? = null
        var mass: Int? = null
        var model: String? = null
        var name: String? = null
        var power: String? = null
        var registrationNumber: String? = null
        var rimDiameter: Float? = null
        var tireAspectRatio: Int? = null
        var tireWidth: Int? = null
        var trans: DriveSystem? = null
        var vin: String? = null
        // Bits are cleared for parameters with defaults that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brand = nullableStringAdapter.fromJson(reader)
                1 -> engine = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here, and the error names both
                // the property and the JSON key.
                2 -> gearNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gearNo", "gear", reader)
                3 -> gearRatio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gearRatio", "gear_ratio", reader)
                4 -> mass = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mass", "mass", reader)
                5 -> model = nullableStringAdapter.fromJson(reader)
                6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                7 -> {
                    power = nullableStringAdapter.fromJson(reader)
                    // Bit 7 matches power's 0-based position among the constructor parameters;
                    // clearing it tells the defaults constructor that a value was supplied.
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    registrationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> rimDiameter = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rimDiameter", "rim_diameter", reader)
                10 -> tireAspectRatio = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tireAspectRatio", "tire_ar", reader)
                11 -> tireWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tireWidth", "tire_width", reader)
                12 -> trans = driveSystemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trans", "trans", reader)
                13 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffde7f is all ones except bits 7, 8 and 13 (0x80 + 0x100 + 0x2000 = 0x2180), so it
        // matches only when power, registration_number and vin were all present; a body without
        // vin leaves 0xfffffe7f and takes the else path.
        if (mask0 == 0xffffde7f.toInt()) {
            return CreateCarBodyModel(brand, engine, gearNo ?: throw Util.missingProperty("gearNo", "gear", reader), gearRatio ?: throw Util.missingProperty("gearRatio", "gear_ratio", reader), mass ?: throw Util.missingProperty("mass", "mass", reader), model, name ?: throw Util.missingProperty("name", "name", reader), power, registrationNumber, rimDiameter ?: throw Util.missingProperty("rimDiameter", "rim_diameter", reader), tireAspectRatio ?: throw Util.missingProperty("tireAspectRatio", "tire_ar", reader), tireWidth ?: throw Util.missingProperty("tireWidth", "tire_width", reader), trans ?: throw Util.missingProperty("trans", "trans", reader), vin)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Fourteen parameter types in declaration order, then an Int for the mask and the
                // marker type; non-null Int and Float map to primitives.
                val constructorSignature = arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                DriveSystem::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = CreateCarBodyModel::class.java.getDeclaredConstructor(*constructorSignature)
                this.constructorRef = localConstructor
            }
            // Each parameter whose bit is still set in mask0 gets its declared default, and the
            // trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                    brand, engine, gearNo ?: throw Util.missingProperty("gearNo", "gear", reader),
                    gearRatio ?: throw Util.missingProperty("gearRatio", "gear_ratio", reader),
                    mass ?: throw Util.missingProperty("mass", "mass", reader),
                    model, name ?: throw Util.missingProperty("name", "name", reader), power, registrationNumber,
                    rimDiameter ?: throw Util.missingProperty("rimDiameter", "rim_diameter", reader),
                    tireAspectRatio ?: throw Util.missingProperty("tireAspectRatio", "tire_ar", reader),
                    tireWidth ?: throw Util.missingProperty("tireWidth", "tire_width", reader),
                    trans ?: throw Util.missingProperty("trans", "trans", reader), vin, mask0, null)
        }
    }

    /**
     * A null value is rejected here; callers that need to write null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreateCarBodyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; whether null optional values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("engine")
        nullableStringAdapter.toJson(writer, value_.engine)
        writer.name("gear")
        intAdapter.toJson(writer, value_.gearNo)
        writer.name("gear_ratio")
        floatAdapter.toJson(writer, value_.gearRatio)
        writer.name("mass")
        intAdapter.toJson(writer, value_.mass)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("power")
        nullableStringAdapter.toJson(writer, value_.power)
        writer.name("registration_number")
        nullableStringAdapter.toJson(writer, value_.registrationNumber)
        writer.name("rim_diameter")
        floatAdapter.toJson(writer, value_.rimDiameter)
        writer.name("tire_ar")
        intAdapter.toJson(writer, value_.tireAspectRatio)
        writer.name("tire_width")
        intAdapter.toJson(writer, value_.tireWidth)
        writer.name("trans")
        driveSystemAdapter.toJson(writer, value_.trans)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }

    /**
     * Labels the adapter in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateCarBodyModel)"
    }

}
