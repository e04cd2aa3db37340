/*
 * Turns a GPS flag into a source of an optional location. When GPS can be engaged, it relays the
 * owner's continuous last-known-location stream. Otherwise it emits a single recent network fix,
 * or an empty optional.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource as ReactiveSource
import io.reactivex.rxjava3.functions.Function as Mapper
import java.time.Instant
import java.util.Optional as OptionalValue

class LocationFallbackFunction(val owner: LocationUtils) : Mapper<Boolean, ReactiveSource<OptionalValue<Location>>> {

    override fun apply(canEngageGps: Boolean): ReactiveSource<OptionalValue<Location>> {
        return if (canEngageGps) {
            // Only the first emission is taken, so this source completes after one location.
            owner.continuousLastKnownLocationObservable.take(1L).map { OptionalValue.of(it) }
        } else {
            val locationManager = owner.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // Only a network fix from the last five minutes is used
            if (lastLocation != null) {
                val locationTimestamp = Instant.ofEpochMilli(lastLocation.getTime())
                val now = Instant.now()
                val fiveMinutesAgo = now.minusSeconds(300)
                // The fix is kept only if its time falls in [now - 300 s, now); for example, a fix
                // 301 s old or one stamped in the future becomes null.
                if (!(!locationTimestamp.isBefore(fiveMinutesAgo) && locationTimestamp.isBefore(now))) {
                    lastLocation = null
                }
            } else {
                lastLocation = null
            }
            // ofNullable makes a missing or discarded fix into an empty optional instead of an
            // error.
            Observable.just(OptionalValue.ofNullable(lastLocation))
        }
    }
}
