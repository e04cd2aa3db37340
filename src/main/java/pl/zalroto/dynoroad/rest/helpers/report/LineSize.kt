/*
 * Lists line thicknesses with raw JSON codes 1 to 5, plus a Moshi adapter that reads and writes
 * them as those ints.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("EnumEntryName")
enum class LineSize(val raw: Int) {
    regular(3),
    thick(4),
    thin(2),
    veryThick(5),
    veryThin(1);

    companion object {
        fun fromRaw(raw: Int) = when(raw) {
            1 -> veryThin
            2 -> thin
            3 -> regular
            4 -> thick
            5 -> veryThick
            else -> null
        }
    }

    class Adapter {
        /**
         * An unknown code makes fromRaw return null, so !! throws NullPointerException while
         * parsing.
         */
        @FromJson
        fun fromJson(value: Int) = fromRaw(value)!!

        @ToJson
        fun toJson(value: LineSize) = value.raw
    }
}
