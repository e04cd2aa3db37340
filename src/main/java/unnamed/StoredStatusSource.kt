package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.SynchronousQueue
import pl.zalroto.dynoroad.db.models.HwModel

/**
 * The stored devices, highest priority first, as one poll of the HwStatusPresenter reads them
 * (ObservableFactory makes one on each tick). The store reads on its db thread; the call waits for it.
 */
class StoredStatusSource(private val presenter: HwStatusPresenter) : Callable<List<HwModel>> {
    override fun call(): List<HwModel> {
        val devices = SynchronousQueue<List<HwModel>>()
        presenter.hwStore.getAllByPriority { devices.put(it) }
        return devices.take()
    }
}
