/*
 * Wraps a single brand logo URL and supplies a Moshi adapter that keeps only one density's URL
 * from the full per-density logo object. The density is fixed when the adapter is built and must
 * equal a VehiclesBrandLogoUrls property name.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import kotlin.reflect.full.memberProperties

@JsonClass(generateAdapter = true)
data class VehiclesBrandLogoUrl(
    val url: String
) {
    /**
     * Properties marked with this qualifier are read through Adapter rather than as a plain object
     * with a url key.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @JsonQualifier
    annotation class LogoUrls

    class Adapter(private val mDisplayDensitySuffix: String) {

        // Picks the logo URL whose property name matches the display density suffix.
        @FromJson
        @LogoUrls
        fun fromJson(value: VehiclesBrandLogoUrls): VehiclesBrandLogoUrl? {
            // The property is looked up by name through reflection, so a suffix such as "xhdpi"
            // picks that URL and an unknown suffix yields null.
            return (VehiclesBrandLogoUrls::class.memberProperties.firstOrNull { it.name == mDisplayDensitySuffix }?.get(value) as? String)?.let { VehiclesBrandLogoUrl(it) }
        }

        @ToJson
        fun toJson(@LogoUrls value: VehiclesBrandLogoUrl): VehiclesBrandLogoUrls {
            // Writing in this direction is not supported and always throws.
            throw UnsupportedOperationException()
        }
    }
}
