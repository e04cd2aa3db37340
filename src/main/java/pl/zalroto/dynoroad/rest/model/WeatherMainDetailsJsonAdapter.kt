/*
 * Maps a JSON object with float fields "pressure" and "temp" to and from WeatherMainDetails,
 * storing them as pressureHPa and tempC. Reading keeps each known field in a nullable local and
 * skips unknown keys. It builds the object only after the closing brace, so a missing field fails
 * there. Writing emits both fields in a fixed order through the one float adapter.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeatherMainDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherMainDetails>() {

    /**
     * The position in this list is what selectName returns below: 0 for pressure, 1 for temp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pressure", "temp")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "pressureHPa"
    )

    override fun fromJson(reader: JsonReader): WeatherMainDetails {
        var mPressure: Float? = null
        var mTemp: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key is only caught
                // after the loop.
                0 -> mPressure = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pressureHPa", "pressure", reader)
                1 -> mTemp = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tempC", "temp", reader)
                -1 -> {
                    // An unknown key is dropped along with its value, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeatherMainDetails(
            pressureHPa = mPressure
                ?: throw Util.missingProperty("pressureHPa", "pressure", reader),
            tempC = mTemp
                ?: throw Util.missingProperty("tempC", "temp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeatherMainDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pressure")
        floatAdapter.toJson(writer, value_.pressureHPa)
        writer.name("temp")
        floatAdapter.toJson(writer, value_.tempC)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeatherMainDetails)"
    }
}
