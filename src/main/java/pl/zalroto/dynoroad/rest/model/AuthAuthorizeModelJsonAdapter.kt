/*
 * Reads and writes AuthAuthorizeModel JSON with Moshi, handing the nested object to the adapter
 * Moshi supplies for AuthorizeDataModel. fromJson walks the object's names, keeps the last data
 * value seen and skips unknown names. It fails if data is null or absent. toJson always writes
 * exactly one data field.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthAuthorizeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthAuthorizeModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val authorizeDataModelAdapter: JsonAdapter<AuthorizeDataModel> =
      moshi.adapter(AuthorizeDataModel::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AuthAuthorizeModel {
    var data_: AuthorizeDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, 0 for data, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> data_ = authorizeDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key throws only here, after the whole object has been consumed.
    return AuthAuthorizeModel(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthAuthorizeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    authorizeDataModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AuthAuthorizeModel").append(')') }
}
