/*
 * Reads and writes AuthorizeBodyModel as a flat JSON object of seven keys, four strings and three
 * Ints. fromJson collects each recognised key into a nullable local, rejects an explicit null at
 * once, skips unknown keys, and checks for absent keys only after endObject, once the whole object
 * has been consumed. toJson emits all seven keys in declaration order, and "serial_number" is the
 * only key that differs from its property name. Both directions share a single String adapter and
 * a single Int adapter, each created once from the Moshi instance.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizeBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizeBodyModel>() {
    /**
     * Index order here must match the when branches: 0 is serial_number and 6 is hash, and
     * selectName gives -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "serial_number",
            "mac", "ip", "timestamp", "rand", "counter", "hash")
    /**
     * Also reused for mac, ip and hash; the property name passed in only labels lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "serialNumber")
    /**
     * Shared by timestamp, rand and counter.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): AuthorizeBodyModel {
        var serialNumber: String? = null
        var mac: String? = null
        var ip: String? = null
        var timestamp: Int? = null
        var rand: Int? = null
        var counter: Int? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    serialNumber = stringAdapter.fromJson(reader)
                    if (serialNumber == null) {
                        throw Util.unexpectedNull("serialNumber", "serial_number", reader)
                    }
                }
                1 -> {
                    mac = stringAdapter.fromJson(reader)
                    if (mac == null) {
                        throw Util.unexpectedNull("mac", "mac", reader)
                    }
                }
                2 -> {
                    ip = stringAdapter.fromJson(reader)
                    if (ip == null) {
                        throw Util.unexpectedNull("ip", "ip", reader)
                    }
                }
                3 -> {
                    // The Int adapter rejects values that are not whole numbers within Int range;
                    // for example, 3000000000 fails before this null check.
                    timestamp = intAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                4 -> {
                    rand = intAdapter.fromJson(reader)
                    if (rand == null) {
                        throw Util.unexpectedNull("rand", "rand", reader)
                    }
                }
                5 -> {
                    counter = intAdapter.fromJson(reader)
                    if (counter == null) {
                        throw Util.unexpectedNull("counter", "counter", reader)
                    }
                }
                6 -> {
                    hash = stringAdapter.fromJson(reader)
                    if (hash == null) {
                        throw Util.unexpectedNull("hash", "hash", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is passed over together with its value, however deeply
                    // nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in constructor order, so when several keys are missing, the error
        // names the first of them, starting with serialNumber and then mac.
        return AuthorizeBodyModel(
                serialNumber = serialNumber
                        ?: throw Util.missingProperty("serialNumber", "serial_number", reader),
                mac = mac ?: throw Util.missingProperty("mac", "mac", reader),
                ip = ip ?: throw Util.missingProperty("ip", "ip", reader),
                timestamp = timestamp
                        ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                rand = rand ?: throw Util.missingProperty("rand", "rand", reader),
                counter = counter ?: throw Util.missingProperty("counter", "counter", reader),
                hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizeBodyModel?) {
        // A null model is refused rather than written as JSON null; wrap with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serial_number")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.name("mac")
        stringAdapter.toJson(writer, value_.mac)
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ip)
        writer.name("timestamp")
        intAdapter.toJson(writer, value_.timestamp)
        writer.name("rand")
        intAdapter.toJson(writer, value_.rand)
        writer.name("counter")
        intAdapter.toJson(writer, value_.counter)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorizeBodyModel)"
}
