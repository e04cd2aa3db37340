/*
 * Converts the paged performances response to and from JSON. Each element of the data array is
 * handed to whatever adapter Moshi supplies for PerformancesGetDataModel. fromJson accepts the
 * three keys in any order, skips unknown ones and builds the model only after the object closes.
 * toJson writes the keys back in a fixed order.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PerformancesGetModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PerformancesGetModel>() {
    /**
     * selectName returns positions in this list: 0 for current_page, 1 for data and 2 for
     * last_page.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "current_page",
            "data",
            "last_page",
        )
    /**
     * Shared by both page numbers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentPage")
    private val listOfPerformancesGetDataModelAdapter: JsonAdapter<List<PerformancesGetDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PerformancesGetDataModel::class.java),
            emptySet(),
            "data",
        )

    /**
     * All three fields are required. JSON null throws unexpectedNull while reading, and a key
     * missing from the object throws missingProperty after endObject. A repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): PerformancesGetModel {
        var currentPage: Int? = null
        var data: List<PerformancesGetDataModel>? = null
        var lastPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    currentPage =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currentPage", "current_page", reader)

                // Errors for this key name the property data_ rather than data.
                1 ->
                    data =
                        listOfPerformancesGetDataModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)

                2 ->
                    lastPage =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastPage", "last_page", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PerformancesGetModel(
            currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
            data ?: throw Util.missingProperty("data_", "data", reader),
            lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader),
        )
    }

    /**
     * Keys are written in the same order as the options list. A null model throws instead of
     * producing JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PerformancesGetModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfPerformancesGetDataModelAdapter.toJson(writer, value_.data)
        writer.name("last_page")
        intAdapter.toJson(writer, value_.lastPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PerformancesGetModel)"
}
