/*
 * Converts car records between JSON objects with snake_case keys and CarsGetDataModel, using a few
 * Moshi adapters created once from the supplied Moshi. fromJson reads each known key into a local
 * variable and skips unknown keys. It then builds the model through the primary constructor or
 * through a cached reflective defaults constructor, chosen by a bit mask that tracks three
 * defaulted fields. Only id and updated_at must be present and non-null; every other key may be
 * absent or null. toJson writes all eighteen keys in a fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

class CarsGetDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarsGetDataModel>() {

    /**
     * Key order fixes the index that selectName returns, and each index must match its branch in
     * fromJson, so adding or reordering keys means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "brand",
        "brand_id",
        "brand_logo_url",
        "engine",
        "gear",
        "gear_ratio",
        "mass",
        "model",
        "name",
        "power",
        "registration_number",
        "id",
        "rim_diameter",
        "tire_ar",
        "tire_width",
        "trans",
        "updated_at",
        "vin"
    )

    /**
     * Shared by all seven nullable string keys; the name argument only labels the property in
     * Moshi diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * Boxed Int type, so a JSON null comes back as null; shared by the six nullable integer keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "brandId")

    /**
     * Boxed Float adapter shared by gear_ratio and rim_diameter.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "gearRatio")

    /**
     * Non-null Int adapter used only for id; fromJson treats any null result from it as an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "remoteId")

    private val nullableDriveSystemAdapter: JsonAdapter<DriveSystem?> =
        moshi.adapter(DriveSystem::class.java, emptySet(), "trans")

    /**
     * Non-null String adapter used only for updated_at, unlike the nullable one used for the other
     * text keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "updatedAtDate")

    /**
     * Caches the reflective defaults constructor after the first lookup. Volatile makes a stored
     * value visible to other threads; concurrent first calls may each look it up, and either
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CarsGetDataModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CarsGetDataModel)"
    }

    /**
     * Locals start as null so that "absent" can be told apart from "read"; after the object ends,
     * the required fields are checked and mask0 decides which constructor builds the result.
     */
    override fun fromJson(reader: JsonReader): CarsGetDataModel {
        var brand: String? = null
        var brandId: Int? = null
        var brandLogoUrl: String? = null
        var engine: String? = null
        var gearNo: Int? = null
        var gearRatio: Float? = null
        var mass: Int? = null
        var model: String? = null
        var name: String? = null
        var power: Int? = null
        var registrationNumber: String? = null
        var remoteId: Int? = null
        var rimDiameter: Float? = null
        var tireAspectRatio: Int? = null
        var tireWidth: Int? = null
        var trans: DriveSystem? = null
        var updatedAtDate: String? = null
        var vin: String? = null
        // Each cleared bit marks a defaulted constructor parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; -1 means the
            // name is not in options.
            when (reader.selectName(options)) {
                0 -> brand = nullableStringAdapter.fromJson(reader)
                1 -> brandId = nullableIntAdapter.fromJson(reader)
                2 -> brandLogoUrl = nullableStringAdapter.fromJson(reader)
                3 -> engine = nullableStringAdapter.fromJson(reader)
                4 -> {
                    gearNo = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4 (0x10), the position of gear in the constructor. A JSON null
                    // also clears it, so the model gets null rather than the declared default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    gearRatio = nullableFloatAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), matching gear_ratio's constructor position 5.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> mass = nullableIntAdapter.fromJson(reader)
                7 -> model = nullableStringAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> power = nullableIntAdapter.fromJson(reader)
                10 -> registrationNumber = nullableStringAdapter.fromJson(reader)
                11 -> {
                    // A JSON null for id fails here at once, while a missing id fails only after
                    // the whole object has been read.
                    remoteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remoteId",
                        "id",
                        reader
                    )
                }
                12 -> rimDiameter = nullableFloatAdapter.fromJson(reader)
                13 -> tireAspectRatio = nullableIntAdapter.fromJson(reader)
                14 -> tireWidth = nullableIntAdapter.fromJson(reader)
                15 -> {
                    trans = nullableDriveSystemAdapter.fromJson(reader)
                    // Clears bit 15 (0x8000); trans is constructor parameter 15.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // As with id, updated_at must be non-null when present and must not be absent.
                    updatedAtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedAtDate",
                        "updated_at",
                        reader
                    )
                }
                17 -> vin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff7fcf is -1 with bits 4, 5 and 15 cleared, meaning gear, gear_ratio and trans were
        // all seen. If gear_ratio is missing, bit 5 stays set, mask0 becomes 0xffff7fef, and the
        // else branch runs.
        if (mask0 == 0xffff7fcf.toInt()) {
            // All defaulted parameters were present, so the primary constructor can be used.
            return CarsGetDataModel(
                brand,
                brandId,
                brandLogoUrl,
                engine,
                gearNo,
                gearRatio,
                mass,
                model,
                name,
                power,
                registrationNumber,
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                rimDiameter,
                tireAspectRatio,
                tireWidth,
                trans,
                updatedAtDate
                    ?: throw Util.missingProperty("updatedAtDate", "updated_at", reader),
                vin
            )
        } else {
            // Use the synthetic defaults constructor so missing values get their defaults.
            val localConstructor: Constructor<CarsGetDataModel> = this.constructorRef
                ?: CarsGetDataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    DriveSystem::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes mask0 and a null marker as the two trailing arguments. Kotlin's defaults
            // constructor replaces each defaulted parameter whose bit is still set with its
            // declared default and ignores the value passed in that slot.
            return localConstructor.newInstance(
                brand,
                brandId,
                brandLogoUrl,
                engine,
                gearNo,
                gearRatio,
                mass,
                model,
                name,
                power,
                registrationNumber,
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                rimDiameter,
                tireAspectRatio,
                tireWidth,
                trans,
                updatedAtDate
                    ?: throw Util.missingProperty("updatedAtDate", "updated_at", reader),
                vin,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, null ones included, through the same adapters used for reading, so
     * keys mirror the options list; a null model is rejected unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CarsGetDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("brand_id")
        nullableIntAdapter.toJson(writer, value_.brandId)
        writer.name("brand_logo_url")
        nullableStringAdapter.toJson(writer, value_.brandLogoUrl)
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
        writer.name("power")
        nullableIntAdapter.toJson(writer, value_.power)
        writer.name("registration_number")
        nullableStringAdapter.toJson(writer, value_.registrationNumber)
        writer.name("id")
        intAdapter.toJson(writer, value_.remoteId)
        writer.name("rim_diameter")
        nullableFloatAdapter.toJson(writer, value_.rimDiameter)
        writer.name("tire_ar")
        nullableIntAdapter.toJson(writer, value_.tireAspectRatio)
        writer.name("tire_width")
        nullableIntAdapter.toJson(writer, value_.tireWidth)
        writer.name("trans")
        nullableDriveSystemAdapter.toJson(writer, value_.trans)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAtDate)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }
}
