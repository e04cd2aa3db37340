package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import pl.zalroto.dynoroad.utils.Logger

/**
 * Follows the stored devices (HwStore, highest priority first) every second while active: the
 * first one becomes the current address and the listener hears of it (onAddressChanged); once none
 * is stored, the listener hears it is gone (onAddressSelected). DeviceListHandler does each round,
 * on the UI thread.
 */
class HwStatusPresenter(@JvmField val hwStore: HwStore, @JvmField val logger: Logger, uiScheduler: Scheduler) {

    interface Listener {
        fun onAddressChanged(address: String)

        fun onAddressSelected(address: String)
    }

    /** Whether the screen shows the device's connection status bar (off while measuring); the store is polled only then. */
    var active = true

    @JvmField
    var listener: Listener? = null

    @JvmField
    var currentAddress: String? = null

    val polling: Disposable = io.reactivex.rxjava3.core.Observable.interval(0L, POLL_STORE_INTERVAL_MS, TimeUnit.MILLISECONDS, uiScheduler)
        .filter { active && listener != null }
        .concatMapSingle {
            Single.create<Unit> { emitter ->
                hwStore.getAllByPriority { devices -> uiScheduler.scheduleDirect { DeviceListHandler(this, emitter).invoke(devices) } }
            }
        }
        .subscribe()

    companion object {
        const val POLL_STORE_INTERVAL_MS = 1000L
    }
}
