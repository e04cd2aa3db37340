/*
 * Converts between JSON and LoginBodyModel. Reading walks the object once and routes "username"
 * and "password" through a single shared String adapter. Unknown keys are skipped, and both fields
 * must be present and non-null. Writing always emits username first, then password.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class LoginBodyModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginBodyModel>() {
  /**
   * selectName returns 0 for "username", 1 for "password" and -1 for anything else, matching the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

  /**
   * One String adapter serves both fields, since both have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): LoginBodyModel {
    reader.beginObject()
    var username_: String? = null
    var password_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username_ = stringAdapter.fromJson(reader)
          // An explicit null value is rejected immediately, while a missing key is checked after
          // the loop.
          if (username_ == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
        }
        1 -> {
          password_ = stringAdapter.fromJson(reader)
          if (password_ == null) {
            throw Util.unexpectedNull("password", "password", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, so {"username":"a"} fails on the missing password even
    // though its username was read.
    if (username_ == null) {
      throw Util.missingProperty("username", "username", reader)
    }
    if (password_ == null) {
      throw Util.missingProperty("password", "password", reader)
    }
    return LoginBodyModel(
        username = username_,
        password = password_
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LoginBodyModel?) {
    // Null values throw; callers must wrap this adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginBodyModel)"
}
