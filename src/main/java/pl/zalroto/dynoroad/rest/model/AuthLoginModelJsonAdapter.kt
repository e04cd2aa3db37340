/*
 * Converts AuthLoginModel to and from a JSON object keyed "token", "token_type", "refresh_token"
 * and "expire_at". fromJson reads the keys in any order into nullable locals and builds the model
 * only after endObject, so an absent key becomes an error rather than a default. toJson writes all
 * four keys in a fixed order, sharing one String adapter and one Int adapter.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthLoginModelJsonAdapter(moshi: Moshi) : JsonAdapter<AuthLoginModel>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson must keep this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "token_type", "refresh_token", "expire_at")
    /**
     * One String adapter serves all three string keys; the last argument only labels Moshi's
     * lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
        AuthLoginModel::token.name)
    private val intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(),
        AuthLoginModel::expireInSeconds.name)

    override fun fromJson(reader: JsonReader): AuthLoginModel {
        var token: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var expireInSeconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull(
                            "token", "token", reader)
                    }
                }
                1 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    if (tokenType == null) {
                        throw Util.unexpectedNull(
                            "tokenType", "token_type", reader)
                    }
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull(
                            "refreshToken", "refresh_token", reader)
                    }
                }
                3 -> {
                    // The Int adapter fails on fractions or on values beyond Int range, such as
                    // 3000000000, before this null check runs.
                    expireInSeconds = intAdapter.fromJson(reader)
                    if (expireInSeconds == null) {
                        throw Util.unexpectedNull(
                            "expireInSeconds", "expire_at", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value, nested
                    // ones included, which keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property still null here never appeared in the input; an explicit JSON null was
        // already rejected inside the loop.
        return AuthLoginModel(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            expireInSeconds = expireInSeconds ?: throw Util.missingProperty("expireInSeconds", "expire_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthLoginModel?) {
        // A null model is refused rather than written; callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expire_at")
        intAdapter.toJson(writer, value_.expireInSeconds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthLoginModel)"
}
