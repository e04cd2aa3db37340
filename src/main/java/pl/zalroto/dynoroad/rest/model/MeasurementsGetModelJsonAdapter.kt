/*
 * Converts MeasurementsGetModel to and from a JSON object with the keys current_page, data and
 * last_page. fromJson reads the keys in any order and matches each one to an index in options. It
 * hands each value to the int or list adapter and builds the model only when all three keys have
 * been seen. toJson writes the same three keys through the same adapters, always in that order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MeasurementsGetModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeasurementsGetModel>() {
    /**
     * The when branches in fromJson depend on this order: 0 is current_page, 1 is data and 2 is
     * last_page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data", "last_page")

    /**
     * Both page fields use this one adapter, and the last argument names the property in Moshi
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentPage")

    private val listOfMeasurementsGetDataModelAdapter: JsonAdapter<List<MeasurementsGetDataModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MeasurementsGetDataModel::class.java), emptySet(),
            "data")

    public override fun fromJson(reader: JsonReader): MeasurementsGetModel {
        // A null value here means the key has not been read yet, and a key that appears twice
        // keeps its last value.
        var currentPage: Int? = null
        var data_: List<MeasurementsGetDataModel>? = null
        var lastPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 // A JSON null for this key throws at once, which is separate from the missing-key
                 // check after the loop.
                 0 -> currentPage = intAdapter.fromJson(reader) ?: throw
                         Util.unexpectedNull("currentPage", "current_page", reader)
                 1 -> data_ = listOfMeasurementsGetDataModelAdapter.fromJson(reader) ?: throw
                         Util.unexpectedNull("data_", "data", reader)
                 2 -> lastPage = intAdapter.fromJson(reader) ?: throw
                         Util.unexpectedNull("lastPage", "last_page", reader)
                 -1 -> {
                     // An unknown key such as "total" is consumed together with its value, so
                     // parsing goes on with the next key.
                     reader.skipName()
                     reader.skipValue()
                 }
             }
        }
        reader.endObject()
        // A missing key throws here, so {"current_page":1,"data":[]} fails on last_page.
        return MeasurementsGetModel(currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page",
            reader), data = data_ ?: throw Util.missingProperty("data_", "data", reader), lastPage =
        lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MeasurementsGetModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfMeasurementsGetDataModelAdapter.toJson(writer, value_.data)
        writer.name("last_page")
        intAdapter.toJson(writer, value_.lastPage)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MeasurementsGetModel)"
}
