/*
 * Converts AuthLoggedAvatar to and from JSON, using one nullable string adapter for both fields.
 * fromJson records in a bit mask which fields appeared. It then calls the primary constructor
 * directly, or, when any field was absent, a reflective default-argument constructor that it
 * caches. toJson always writes both names, nulls included.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthLoggedAvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthLoggedAvatar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("large", "small")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "large")

  @Volatile
  private var constructorRef: Constructor<AuthLoggedAvatar>? = null

  override fun fromJson(reader: JsonReader): AuthLoggedAvatar {
    var large: String? = null
    var small: String? = null
    // Every bit starts set. Bit 0 is cleared when large is read and bit 1 when small is read, so a
    // set bit means that field takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          large = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          small = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals ~3 only when both keys appeared. If only large appears, mask0 is -1 and ~1, which is
    // 0xfffffffe, so the reflective path passes bit 1 set and small gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return AuthLoggedAvatar(
          large = large,
          small = small
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<AuthLoggedAvatar>? = constructorRef
      // The lookup runs on first need and is stored in the volatile field. Concurrent first calls
      // may each look it up and store an equivalent result.
      if (localConstructor == null) {
        localConstructor = AuthLoggedAvatar::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(large, small, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthLoggedAvatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    nullableStringAdapter.toJson(writer, value_.large)
    writer.name("small")
    nullableStringAdapter.toJson(writer, value_.small)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AuthLoggedAvatar").append(')') }
}
