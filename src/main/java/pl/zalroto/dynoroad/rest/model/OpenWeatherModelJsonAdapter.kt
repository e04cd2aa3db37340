/*
 * Converts OpenWeatherModel to and from a JSON object with the keys coord and main. fromJson reads
 * the keys in any order and gives each value to the adapter for its nested type. It skips all
 * other keys and then requires both values to be present. toJson always writes coord before main.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenWeatherModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenWeatherModel>() {
    /**
     * Index 0 is coord and index 1 is main, which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coord", "main")

    private val weatherCoordDetailsAdapter: JsonAdapter<WeatherCoordDetails> =
        moshi.adapter(WeatherCoordDetails::class.java, emptySet(), "coord")

    private val weatherMainDetailsAdapter: JsonAdapter<WeatherMainDetails> =
        moshi.adapter(WeatherMainDetails::class.java, emptySet(), "main")

    public override fun fromJson(reader: JsonReader): OpenWeatherModel {
        var coord: WeatherCoordDetails? = null
        var main: WeatherMainDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 // A null coord value throws here instead of waiting for the missing-property
                 // check.
                 0 -> coord = weatherCoordDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord",
                     "coord", reader)
                 1 -> main = weatherMainDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main",
                     reader)
                 -1 -> {
                     // Any other key is consumed together with its whole value, nested or not, and
                     // is ignored.
                     reader.skipName()
                     reader.skipValue()
                 }
             }
        }
        reader.endObject()
        // If either key never appeared this throws, so an object holding only coord fails on main.
        return OpenWeatherModel(coord = coord ?: throw Util.missingProperty("coord", "coord", reader), main =
        main ?: throw Util.missingProperty("main", "main", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OpenWeatherModel?) {
        // This adapter cannot write a null model, so callers have to wrap it with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coord")
        weatherCoordDetailsAdapter.toJson(writer, value_.coord)
        writer.name("main")
        weatherMainDetailsAdapter.toJson(writer, value_.main)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(OpenWeatherModel)"
}
