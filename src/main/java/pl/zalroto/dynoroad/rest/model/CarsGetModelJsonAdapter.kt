/*
 * Converts a paged car response between JSON and CarsGetModel. fromJson reads current_page, data
 * and last_page and skips any other key. Each of the three values must be present and non-null, or
 * reading fails with a Moshi error naming the property and its JSON key. The list goes through a
 * Moshi adapter looked up with the SkipBadObjects qualifier, so how list elements are handled
 * depends on that qualified adapter.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalroto.dynoroad.utils.moshi.SkipBadListObjectsAdapterFactory

class CarsGetModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarsGetModel>() {

    /**
     * Indices 0 to 2 returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("current_page", "data", "last_page")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "currentPage")

    /**
     * The qualifier is read reflectively from this field's own annotation, so the field name
     * string must stay equal to the property name, or the lookup will not find the SkipBadObjects
     * qualifier.
     */
    @SkipBadListObjectsAdapterFactory.SkipBadObjects
    private val listOfCarsGetDataModelAtSkipBadObjectsAdapter: JsonAdapter<List<CarsGetDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CarsGetDataModel::class.java),
            Types.getFieldJsonQualifierAnnotations(
                CarsGetModelJsonAdapter::class.java,
                "listOfCarsGetDataModelAtSkipBadObjectsAdapter"
            ),
            "data"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CarsGetModel)"
    }

    /**
     * Null values fail inside the loop through unexpectedNull; absent keys fail after endObject
     * through missingProperty. The list property is reported as data_ in both.
     */
    override fun fromJson(reader: JsonReader): CarsGetModel {
        var currentPage: Int? = null
        var data: List<CarsGetDataModel>? = null
        var lastPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentPage", "current_page", reader)
                }
                1 -> {
                    data = listOfCarsGetDataModelAtSkipBadObjectsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    lastPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastPage", "last_page", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarsGetModel(
            currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
            data ?: throw Util.missingProperty("data_", "data", reader),
            lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader)
        )
    }

    /**
     * Writes the three keys in the same order they are read, reusing the qualified list adapter; a
     * null model is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: CarsGetModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfCarsGetDataModelAtSkipBadObjectsAdapter.toJson(writer, value_.data)
        writer.name("last_page")
        intAdapter.toJson(writer, value_.lastPage)
        writer.endObject()
    }
}
