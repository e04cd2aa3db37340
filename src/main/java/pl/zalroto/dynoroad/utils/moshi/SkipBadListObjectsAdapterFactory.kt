/*
 * Moshi factory that supplies a read-only adapter for List types marked @SkipBadObjects. That
 * adapter drops elements that fail to parse instead of failing the whole list. Each element is
 * parsed from a peeked copy of the reader, and the real reader then skips that element whether or
 * not parsing succeeded.
 */
package pl.zalroto.dynoroad.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class SkipBadListObjectsAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val hasAnnotation = annotations.firstOrNull { it.annotationClass == SkipBadObjects::class } != null
        return if (hasAnnotation && Types.getRawType(type) == List::class.java) {
            // The element adapter is requested with no qualifier, so this factory does not match
            // the element type again.
            val elementAdapter = moshi.adapter<Any>(Types.collectionElementType(type, List::class.java))

            return SkipBadListObjectsAdapter(elementAdapter)
        } else {
            null
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    @JsonQualifier
    annotation class SkipBadObjects

    class SkipBadListObjectsAdapter<T : Any>(val elementAdapter: JsonAdapter<T>) : JsonAdapter<List<T>>() {

        override fun fromJson(reader: JsonReader): List<T> {
            val list = mutableListOf<T>()
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    // Because parsing uses a peeked copy, a failure partway through an element
                    // leaves the main reader at that element's start, so skipValue can still step
                    // over it. Null results are dropped. Only JsonDataException is swallowed; any
                    // other error propagates.
                    val element = elementAdapter.fromJson(reader.peekJson())
                    element?.let { list.add(it) }
                } catch (e: JsonDataException) {
                    //skip
                }
                reader.skipValue()
            }
            reader.endArray()
            return list
        }

        override fun toJson(writer: JsonWriter, value: List<T>?) {
            throw UnsupportedOperationException("SkipBadListObjectsAdapter is only used to deserialize objects!")
        }
    }
}
