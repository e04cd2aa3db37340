package unnamed

import com.google.android.gms.location.LocationRequest

/**
 * The location request that the GPS checks put to Play Services' location settings.
 */
object LocationUtils {
    @JvmField
    val sGpsLocationRequest: LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
}
