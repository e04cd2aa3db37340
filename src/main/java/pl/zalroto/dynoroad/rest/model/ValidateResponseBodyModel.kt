/*
 * Holds the validation response, mapping the snake_case JSON keys onto properties. It also pulls a
 * three-part version out of the latest-version text when that text contains one.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Optional
import unnamed.AppUpdateStatus
import unnamed.Version

@JsonClass(generateAdapter = true)
data class ValidateResponseBodyModel(
    @Json(name = "api_version")
    val apiVersion: String,
    @Json(name = "latest_os_version")
    val latestAppVersion: String,
    val status: AppUpdateStatus
) {
    companion object {
        /**
         * The pattern needs at least one non-digit on each side, so "v1.2.3-rc" yields "1.2.3"
         * while a bare "1.2.3" does not match.
         */
        private const val VERSION_REGEX = "\\D+(\\d+\\.\\d+\\.\\d+)\\D+"
        private val versionRegex = Regex(VERSION_REGEX)
    }

    fun parseLatestAppVersion(): Optional<Version> {
        return latestAppVersion.run {
            if (versionRegex.containsMatchIn(this)) {
                // find cannot return null here because containsMatchIn just matched, and a null
                // from Version.parse becomes an empty Optional.
                Optional.ofNullable(Version.parse(versionRegex.find(this)!!.groupValues[1]))
            } else {
                Optional.empty()
            }
        }
    }
}
