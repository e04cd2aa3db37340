/*
 * Converts a MeasurementUpdateModel to and from a JSON object with ten optional keys, using Moshi.
 * Reading walks the object once, stores each value in a local through adapters shared per value
 * type, and keeps a bit mask of the keys it saw. The mask then picks between the plain constructor
 * and a reflective constructor that fills defaults; that constructor is looked up once and cached.
 * Writing emits all ten keys in a fixed order, some under names that differ from the property
 * names.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData

class MeasurementUpdateModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeasurementUpdateModel>() {
    /**
     * The position of each name here is what selectName returns, and the when branches in fromJson
     * depend on that order: 0 is data and 9 is mass. Reordering or inserting a name without
     * renumbering the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "name",
            "normalization",
            "pressure",
            "raw_data",
            "rim_diameter",
            "temperature",
            "tire_ar",
            "tire_width",
            "mass",
        )

    /**
     * One adapter reads and writes both data and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "data",
        )
    private val nullableNormalizationAdapter: JsonAdapter<Normalization?> =
        moshi.adapter(
            Normalization::class.java,
            emptySet(),
            "normalization",
        )
    /**
     * Shared by pressure and rim_diameter. The boxed Float type lets JSON null map to a Kotlin
     * null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "pressure",
        )
    private val nullableRawDataAdapter: JsonAdapter<RawData?> =
        moshi.adapter(
            RawData::class.java,
            emptySet(),
            "rawData",
        )
    /**
     * Shared by the four integer keys: temperature, tire_ar, tire_width and mass.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "temperature",
        )

    /**
     * Caches the default-filling constructor after the first lookup. If two threads call fromJson
     * at the same time for the first time, each may do the lookup, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<MeasurementUpdateModel>? = null

    override fun fromJson(reader: JsonReader): MeasurementUpdateModel {
        // All bits start set, meaning every argument uses its default. Reading key i clears bit 1
        // shl i, so a key that is present with a null value still overrides the default with null.
        var mask = -0x1

        var data: String? = null
        var name: String? = null
        var normalization: Normalization? = null
        var pressure: Float? = null
        var rawData: RawData? = null
        var rimDiameterInches: Float? = null
        var temperature: Int? = null
        var tireAspectRatio: Int? = null
        var tireWidthMm: Int? = null
        var vehicleWeightKg: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options gives -1, and both its name and its whole value
                    // are skipped. If a key appears twice, the later value wins.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    normalization = nullableNormalizationAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    pressure = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    rawData = nullableRawDataAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    rimDiameterInches = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    temperature = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    tireAspectRatio = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    tireWidthMm = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    vehicleWeightKg = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 means all ten low bits are cleared, so every key was present. For example, a
        // body with only name and mass leaves the mask at 0xfffffdfd and takes the reflective path
        // below.
        if (mask == 0xfffffc00.toInt()) {
            // All parameters have default values
            return MeasurementUpdateModel(
                data = data,
                name = name,
                normalization = normalization,
                pressure = pressure,
                rawData = rawData,
                rimDiameterInches = rimDiameterInches,
                temperature = temperature,
                tireAspectRatio = tireAspectRatio,
                tireWidthMm = tireWidthMm,
                vehicleWeightKg = vehicleWeightKg,
            )
        }
        // The parameter list is the ten boxed property types, then an Int for the mask, then
        // Moshi's marker class. The extra Int and the marker pick out the constructor Kotlin uses
        // to apply defaults.
        val localConstructor: Constructor<MeasurementUpdateModel> =
            this.constructorRef ?: MeasurementUpdateModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Normalization::class.java,
                Float::class.javaObjectType,
                RawData::class.java,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which arguments to replace with defaults. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            data,
            name,
            normalization,
            pressure,
            rawData,
            rimDiameterInches,
            temperature,
            tireAspectRatio,
            tireWidthMm,
            vehicleWeightKg,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MeasurementUpdateModel?,
    ) {
        // Only a non-null model is accepted. Nullable values need the nullSafe wrapper that the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its property is null; whether a null is actually emitted
        // is up to the writer.
        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("normalization")
        nullableNormalizationAdapter.toJson(writer, value_.normalization)
        writer.name("pressure")
        nullableFloatAdapter.toJson(writer, value_.pressure)
        writer.name("raw_data")
        nullableRawDataAdapter.toJson(writer, value_.rawData)
        writer.name("rim_diameter")
        nullableFloatAdapter.toJson(writer, value_.rimDiameterInches)
        writer.name("temperature")
        nullableIntAdapter.toJson(writer, value_.temperature)
        writer.name("tire_ar")
        nullableIntAdapter.toJson(writer, value_.tireAspectRatio)
        writer.name("tire_width")
        nullableIntAdapter.toJson(writer, value_.tireWidthMm)
        writer.name("mass")
        nullableIntAdapter.toJson(writer, value_.vehicleWeightKg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeasurementUpdateModel)"
}
