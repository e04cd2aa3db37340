/*
 * Converts UpdateCarBodyModel to and from a JSON object with Moshi. fromJson matches each key
 * against the options table, reads its value with one of four shared nullable adapters, and clears
 * that key's bit in a mask. The mask then picks the plain constructor when all fourteen keys
 * appeared, or else the Kotlin defaults constructor, found by reflection once and cached. toJson
 * writes the fourteen keys back in the same order, so options, mask bits, the constructor
 * parameter list and toJson must all follow the model's property order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem
import java.lang.reflect.Constructor

class UpdateCarBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCarBodyModel>() {

    /**
     * selectName returns a key's index in this list, so the order here fixes the branch numbers 0
     * to 13 in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand", "brand_id", "engine", "gear", "gear_ratio",
        "mass", "model", "name", "registration_number", "rim_diameter",
        "tire_ar", "tire_width", "trans", "vin"
    )

    /**
     * One adapter per value type is shared by every property of that type: six strings, five ints,
     * two floats and the drive system.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brand")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "brandId")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "gearRatio")

    private val nullableDriveSystemAdapter: JsonAdapter<DriveSystem?> =
        moshi.adapter(DriveSystem::class.java, emptySet(), "trans")

    @Volatile
    private var constructorRef: Constructor<UpdateCarBodyModel>? = null

    override fun fromJson(reader: JsonReader): UpdateCarBodyModel {
        var brand: String? = null
        var brandId: Int? = null
        var engine: String? = null
        var gearNo: Int? = null
        var gearRatio: Float? = null
        var mass: Int? = null
        var model: String? = null
        var name: String? = null
        var registrationNumber: String? = null
        var rimDiameter: Float? = null
        var tireAspectRatio: Int? = null
        var tireWidth: Int? = null
        var trans: DriveSystem? = null
        var vin: String? = null
        // All bits start set; bit i stands for options[i] and is cleared when that key is read, so
        // a bit still set later means that property takes its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so the property gets an
                    // explicit null, which equals its default; a repeated key overwrites the
                    // earlier value.
                    mask = mask and 0X1.inv()
                }
                1 -> {
                    brandId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0X2.inv()
                }
                2 -> {
                    engine = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0X4.inv()
                }
                3 -> {
                    gearNo = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0X8.inv()
                }
                4 -> {
                    gearRatio = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0X10.inv()
                }
                5 -> {
                    mass = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0X20.inv()
                }
                6 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0X40.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0X80.inv()
                }
                8 -> {
                    registrationNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0X100.inv()
                }
                9 -> {
                    rimDiameter = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0X200.inv()
                }
                10 -> {
                    tireAspectRatio = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0X400.inv()
                }
                11 -> {
                    tireWidth = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0X800.inv()
                }
                12 -> {
                    trans = nullableDriveSystemAdapter.fromJson(reader)
                    mask = mask and 0X1000.inv()
                }
                13 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0X2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing all fourteen low bits of -1 leaves -0x4000, so every value came from the JSON
        // and the primary constructor is called directly. Example: a body with only brand and vin
        // clears bits 0 and 13, leaves bits 1 to 12 set, and takes the other branch.
        if (mask == -0x4000) {
            return UpdateCarBodyModel(
                brand,
                brandId,
                engine,
                gearNo,
                gearRatio,
                mass,
                model,
                name,
                registrationNumber,
                rimDiameter,
                tireAspectRatio,
                tireWidth,
                trans,
                vin
            )
        } else {
            // The parameter list must mirror the model's constructor in order and boxed types,
            // followed by the primitive int mask and the DefaultConstructorMarker; any mismatch
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<UpdateCarBodyModel> = this.constructorRef ?:
            UpdateCarBodyModel::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                DriveSystem::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits in mask tell the defaults constructor which arguments to ignore and replace
            // with their declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                brand,
                brandId,
                engine,
                gearNo,
                gearRatio,
                mass,
                model,
                name,
                registrationNumber,
                rimDiameter,
                tireAspectRatio,
                tireWidth,
                trans,
                vin,
                mask,
                null
            )
        }
    }

    /**
     * A null model is refused here; wrapping the adapter with nullSafe() writes a JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateCarBodyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether such pairs appear as JSON null
        // or are dropped follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("brand_id")
        nullableIntAdapter.toJson(writer, value_.brandId)
        writer.name("engine")
        nullableStringAdapter.toJson(writer, value_.engine)
        writer.name("gear")
        nullableIntAdapter.toJson(writer, value_.gearNo)
        writer.name("gear_ratio")
        nullableFloatAdapter.toJson(writer, value_.gearRatio)
        writer.name("mass")
        nullableIntAdapter.toJson(writer, value_.mass)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("registration_number")
        nullableStringAdapter.toJson(writer, value_.registrationNumber)
        writer.name("rim_diameter")
        nullableFloatAdapter.toJson(writer, value_.rimDiameter)
        writer.name("tire_ar")
        nullableIntAdapter.toJson(writer, value_.tireAspectRatio)
        writer.name("tire_width")
        nullableIntAdapter.toJson(writer, value_.tireWidth)
        writer.name("trans")
        nullableDriveSystemAdapter.toJson(writer, value_.trans)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }

    /**
     * Names the adapter and its model when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateCarBodyModel)"
    }
}
