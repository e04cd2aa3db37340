/*
 * Maps AuthorizeDataModel to and from a JSON object with the keys "rand2", "expire" and "hash".
 * fromJson reads the keys in any order into nullable locals and skips unknown ones; only after
 * endObject does it demand that all three were present. toJson always writes all three keys, in
 * that order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizeDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizeDataModel>() {
    /**
     * Entry order sets the selectName index: 0 is rand2, 1 is expire and 2 is hash.
     */
    private val options = JsonReader.Options.of("rand2", "expire", "hash")

    /**
     * One Int adapter serves both rand2 and expire.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "rand2")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hash")

    override fun fromJson(reader: JsonReader): AuthorizeDataModel {
        var rand2: Int? = null
        var expire: Int? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rand2 = intAdapter.fromJson(reader)
                    if (rand2 == null) {
                        throw Util.unexpectedNull("rand2", "rand2", reader)
                    }
                }
                1 -> {
                    expire = intAdapter.fromJson(reader)
                    if (expire == null) {
                        throw Util.unexpectedNull("expire", "expire", reader)
                    }
                }
                2 -> {
                    hash = stringAdapter.fromJson(reader)
                    if (hash == null) {
                        throw Util.unexpectedNull("hash", "hash", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together these drop an unknown key and its whole value; for example,
                    // {"extra":{"a":1}} is passed over entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key sent as null already failed in the loop, and a key never sent fails here, so the
        // error shows which case occurred.
        return AuthorizeDataModel(
            rand2 = rand2 ?: throw Util.missingProperty("rand2", "rand2", reader),
            expire = expire ?: throw Util.missingProperty("expire", "expire", reader),
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizeDataModel?) {
        // Null is refused; wrap this adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rand2")
        intAdapter.toJson(writer, value_.rand2)
        writer.name("expire")
        intAdapter.toJson(writer, value_.expire)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorizeDataModel)"
}
