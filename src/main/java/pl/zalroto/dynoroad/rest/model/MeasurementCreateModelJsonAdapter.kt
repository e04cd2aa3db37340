/*
 * Converts MeasurementCreateModel to and from JSON objects with snake_case keys through Moshi. The
 * constructor asks the Moshi instance for one delegate adapter per value type, and fromJson and
 * toJson send each field through the matching one. Reading gathers the fields into local nullable
 * variables, accepts keys in any order, and builds the model only after the object is closed.
 * Writing emits all twelve keys in one fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem

class MeasurementCreateModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeasurementCreateModel>() {
  /**
   * The order of these keys sets the indexes that selectName returns in fromJson, so inserting or
   * reordering a name shifts every branch below; for example "mass" is index 4 and fills
   * vehicleWeightKg.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gear_no", "gear_ratio", "id",
      "jpg_chart_url", "mass", "name", "pdf_chart_url", "rim_diameter", "tire_ar", "tire_width",
      "trans", "wheel_dm")

  /**
   * One instance serves gear_no, mass, tire_ar and tire_width, and the string argument only names
   * the property in Moshi's error reporting.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gearNo")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "gearRatio")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "remoteId")

  /**
   * Serves the three required strings, and fromJson rejects a null result from it with
   * unexpectedNull instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jpgChartUrl")

  private val nullableDriveSystemAdapter: JsonAdapter<DriveSystem?> =
      moshi.adapter(DriveSystem::class.java, emptySet(), "transmission")

  /**
   * If a key appears more than once, each later value overwrites the earlier one, so the last
   * occurrence wins.
   */
  override fun fromJson(reader: JsonReader): MeasurementCreateModel {
    // After the loop, a null optional field means the key was absent or held an explicit null,
    // while a null required field can only mean the key never appeared.
    var gearNo: Int? = null
    var gearRatio: Float? = null
    var id: Int? = null
    var jpgChartUrl: String? = null
    var vehicleWeightKg: Int? = null
    var name: String? = null
    var pdfChartUrl: String? = null
    var rimDiameter: Float? = null
    var tireAspectRatio: Int? = null
    var tireWidth: Int? = null
    var transmission: DriveSystem? = null
    var wheelDiameter: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown name, and consumes the
      // name only when it matches.
      when (reader.selectName(options)) {
        0 -> gearNo = nullableIntAdapter.fromJson(reader)
        1 -> gearRatio = nullableFloatAdapter.fromJson(reader)
        // An explicit null id fails here at once, but an absent id fails only after the loop,
        // through missingProperty.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
        3 -> jpgChartUrl =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jpgChartUrl",
                "jpg_chart_url", reader)
        // The JSON key mass is stored here and passed to the model as massKg.
        4 -> vehicleWeightKg = nullableIntAdapter.fromJson(reader)
        5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        6 -> pdfChartUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pdfChartUrl", "pdf_chart_url", reader)
        7 -> rimDiameter = nullableFloatAdapter.fromJson(reader)
        8 -> tireAspectRatio = nullableIntAdapter.fromJson(reader)
        9 -> tireWidth = nullableIntAdapter.fromJson(reader)
        10 -> transmission = nullableDriveSystemAdapter.fromJson(reader)
        11 -> wheelDiameter = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name; otherwise the loop would
          // read that value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"name":"a"} passes the id and name checks but throws missingProperty for
    // jpgChartUrl, the first absent required field in argument order.
    return MeasurementCreateModel(
        gearNo = gearNo,
        gearRatio = gearRatio,
        remoteId = id ?: throw Util.missingProperty("remoteId", "id", reader),
        jpgChartUrl = jpgChartUrl ?: throw Util.missingProperty("jpgChartUrl", "jpg_chart_url",
            reader),
        massKg = vehicleWeightKg,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        pdfChartUrl = pdfChartUrl ?: throw Util.missingProperty("pdfChartUrl", "pdf_chart_url",
            reader),
        rimDiameter = rimDiameter,
        tireAspectRatio = tireAspectRatio,
        tireWidth = tireWidth,
        transmission = transmission,
        wheelDiameterM = wheelDiameter
    )
  }

  /**
   * Every property is written with the same adapter and key used to read it, so the output parses
   * back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: MeasurementCreateModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gear_no")
    nullableIntAdapter.toJson(writer, value_.gearNo)
    writer.name("gear_ratio")
    nullableFloatAdapter.toJson(writer, value_.gearRatio)
    writer.name("id")
    intAdapter.toJson(writer, value_.remoteId)
    writer.name("jpg_chart_url")
    stringAdapter.toJson(writer, value_.jpgChartUrl)
    writer.name("mass")
    nullableIntAdapter.toJson(writer, value_.massKg)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("pdf_chart_url")
    stringAdapter.toJson(writer, value_.pdfChartUrl)
    writer.name("rim_diameter")
    nullableFloatAdapter.toJson(writer, value_.rimDiameter)
    writer.name("tire_ar")
    nullableIntAdapter.toJson(writer, value_.tireAspectRatio)
    writer.name("tire_width")
    nullableIntAdapter.toJson(writer, value_.tireWidth)
    writer.name("trans")
    nullableDriveSystemAdapter.toJson(writer, value_.transmission)
    writer.name("wheel_dm")
    nullableFloatAdapter.toJson(writer, value_.wheelDiameterM)
    writer.endObject()
  }

  /**
   * The number only presizes the builder and does not limit the text.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("MeasurementCreateModel").append(')')
  }
}
