package unnamed

import io.reactivex.rxjava3.core.Observable
import pl.zalroto.dynoroad.db.models.CarModel

/**
 * Turns a store call that hands its result to a callback (HwStore.getAll and the like) into an
 * Observable that emits that result once and completes.
 */
fun <T : Any> asyncToRx(call: ((T) -> kotlin.Unit) -> kotlin.Unit): Observable<T> =
        Observable.create { emitter ->
            call { result ->
                emitter.onNext(result)
                emitter.onComplete()
            }
        }

/**
 * A car can be measured when the values the measurement sends to the device are known: mass,
 * drive type and a wheel size (the three-part tyre size or a stored diameter), as read by
 * CarMassSelector, TransmissionSelector and WheelDiameterSelector.
 */
fun CarModel.canPerformMeasurement(): Boolean =
        massKg != null && transmission != null &&
                ((wheelWidthMm != null && wheelAspectRatio != null && wheelRimDiameterInches != null) || wheelDiameterM != null)
