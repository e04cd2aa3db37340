/*
 * Lists the solid and dashed line styles with raw JSON codes 1 and 2, which the Moshi adapter
 * reads and writes as ints; an unknown code fails at !!.
 */
package pl.zalroto.dynoroad.rest.helpers.report

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("EnumEntryName")
enum class LineType(val raw: Int) {
    dashed(2),
    solid(1);

    companion object {
        fun fromRaw(raw: Int) = when(raw) {
            1 -> solid
            2 -> dashed
            else -> null
        }
    }

    class Adapter {
        @FromJson
        fun fromJson(value: Int) = fromRaw(value)!!

        @ToJson
        fun toJson(value: LineType) = value.raw
    }
}
