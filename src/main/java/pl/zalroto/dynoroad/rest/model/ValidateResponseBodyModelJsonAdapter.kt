/*
 * Converts ValidateResponseBodyModel to and from a JSON object with three required keys. Reading
 * makes one pass over the object's names, and writing emits the three keys in a fixed order
 * through the same two delegate adapters.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.AppUpdateStatus

class ValidateResponseBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateResponseBodyModel>() {

    /**
     * The index of each name here is what selectName returns for it, matching the 0, 1 and 2
     * branches below; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_version", "latest_os_version", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apiVersion")

    private val appUpdateStatusAdapter: JsonAdapter<AppUpdateStatus> =
        moshi.adapter(AppUpdateStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ValidateResponseBodyModel {
        var apiVersion: String? = null
        // Filled from the latest_os_version key, so the JSON name and the property name differ
        // here and in toJson.
        var latestAppVersion: String? = null
        var status: AppUpdateStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails at once through unexpectedNull instead of
                // counting as missing.
                0 -> apiVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiVersion", "api_version", reader)
                1 -> latestAppVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latestAppVersion", "latest_os_version", reader)
                2 -> status = appUpdateStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its local null and fails here with missingProperty; if a key
        // repeats, its last value wins.
        return ValidateResponseBodyModel(
            apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version", reader),
            latestAppVersion = latestAppVersion ?: throw Util.missingProperty("latestAppVersion", "latest_os_version", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidateResponseBodyModel?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(), which writes null itself before this
            // adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_version")
        stringAdapter.toJson(writer, value_.apiVersion)
        writer.name("latest_os_version")
        stringAdapter.toJson(writer, value_.latestAppVersion)
        writer.name("status")
        appUpdateStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidateResponseBodyModel)"
}
