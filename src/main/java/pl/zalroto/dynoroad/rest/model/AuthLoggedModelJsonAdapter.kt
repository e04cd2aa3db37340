/*
 * Converts AuthLoggedModel to and from JSON, handing the avatar object to the AuthLoggedAvatar
 * adapter that Moshi provides. fromJson tracks in a one-bit mask whether avatar appeared. It then
 * picks either the direct constructor or a reflective default-argument constructor. toJson writes
 * avatar even when it is null.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthLoggedModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthLoggedModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar")

  private val nullableAuthLoggedAvatarAdapter: JsonAdapter<AuthLoggedAvatar?> =
      moshi.adapter(AuthLoggedAvatar::class.java, emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<AuthLoggedModel>? = null

  override fun fromJson(reader: JsonReader): AuthLoggedModel {
    var avatar: AuthLoggedAvatar? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = nullableAuthLoggedAvatarAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, reached once avatar was read, even as an explicit null.
    // An absent key leaves -1 and takes the default path.
    if (mask0 == 0xfffffffe.toInt()) {
      return AuthLoggedModel(
          avatar = avatar
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<AuthLoggedModel>? = constructorRef
      // The synthetic constructor takes the value, the mask and a marker. It is looked up on first
      // need and cached in constructorRef.
      if (localConstructor == null) {
        localConstructor = AuthLoggedModel::class.java.getDeclaredConstructor(AuthLoggedAvatar::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(avatar, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthLoggedModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableAuthLoggedAvatarAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AuthLoggedModel").append(')') }
}
