/*
 * Update status read by Moshi. Only deprecated requires an app update; the other two use
 * hyphenated JSON names.
 */
package unnamed;

import com.squareup.moshi.Json;

public enum AppUpdateStatus
{
    deprecated,

    @Json(name = "out-of-date")
    outOfDate,

    @Json(name = "up-to-date")
    upToDate;

    public final boolean isAppUpdateRequired() {
        return this == AppUpdateStatus.deprecated;
    }
}
