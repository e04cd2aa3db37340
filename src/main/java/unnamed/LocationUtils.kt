package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import io.reactivex.rxjava3.core.Observable

/**
 * The location request that the GPS checks put to Play Services' location settings, and the
 * phone's GPS fixes as they come.
 */
class LocationUtils(@JvmField val context: Context) {
    /** The fused client's pending location updates and that client; ClearTaskRunnable ends them. */
    @JvmField
    var pendingResult: LocationCallback? = null

    @JvmField
    var resultClient: FusedLocationProviderClient? = null

    /** Each new GPS fix, from subscription until disposal. */
    @JvmField
    val continuousLastKnownLocationObservable: Observable<Location> = Observable.create { emitter ->
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = LocationListener { emitter.onNext(it) }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
        emitter.setCancellable { locationManager.removeUpdates(listener) }
    }

    companion object {
        @JvmField
        val sGpsLocationRequest: LocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
}
