/*
 * Maps integer drive-system codes 1 to 4 to enum constants and back for Moshi. The codes do not
 * follow declaration order, so fromJson matches each one explicitly.
 */
package pl.zalroto.dynoroad.rest.helpers.result

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class DriveSystem(val raw: Int) {
    awd(2),
    fwd(3),
    fwd_or_rwd(1),
    rwd(4);

    companion object

    class Adapter {
        // Unknown raw values end in a NullPointerException.
        @FromJson fun fromJson(raw: Int): DriveSystem = when (raw) {
            1 -> fwd_or_rwd
            2 -> awd
            3 -> fwd
            4 -> rwd
            else -> null
        }!!

        @ToJson fun toJson(value: DriveSystem): Int = value.raw
    }
}
