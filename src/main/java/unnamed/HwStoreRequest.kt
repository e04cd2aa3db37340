package unnamed

import pl.zalroto.dynoroad.db.models.HwModel

/** The stored devices' read as a function of its callback (hwStore::getAllByPriority), for fromAsyncCall. */
class HwStoreRequest(private val hwStore: HwStore) : ((List<HwModel>) -> Unit) -> Unit {
    override fun invoke(callback: (List<HwModel>) -> Unit) = hwStore.getAllByPriority(callback)
}
