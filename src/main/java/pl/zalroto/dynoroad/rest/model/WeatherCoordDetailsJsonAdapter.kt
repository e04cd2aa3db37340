/*
 * Converts WeatherCoordDetails to and from a JSON object with lat and lon, both numbers handled by
 * one Float adapter from Moshi. fromJson accepts the keys in any order, skips unknown keys, and
 * constructs the pair only when both were present and non-null. toJson always writes lat before
 * lon.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeatherCoordDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeatherCoordDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")
  /**
   * This one Float adapter serves both fields. The lat name passed to the lookup does not tie the
   * adapter to that field.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "lat")
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WeatherCoordDetails").append(')') }

  override fun fromJson(reader: JsonReader): WeatherCoordDetails {
    var lat: Float? = null
    var lon: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lon = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input {"lon":21.0} ends the loop with lat still null, so this throws for lat.
    return WeatherCoordDetails(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WeatherCoordDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    floatAdapter.toJson(writer, value.lat)
    writer.name("lon")
    floatAdapter.toJson(writer, value.lon)
    writer.endObject()
  }
}
