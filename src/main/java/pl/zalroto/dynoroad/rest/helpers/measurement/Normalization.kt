/*
 * Enumerates normalization standards; each @Json name sets the string Moshi reads and writes.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

import com.squareup.moshi.Json

enum class Normalization {
    @Json(name = "DIN 70020") din70020, @Json(name = "EWG 80/1269") ewg801269, @Json(name = "NONE") none, @Json(name = "SAE J1349") saeJ1349
}
