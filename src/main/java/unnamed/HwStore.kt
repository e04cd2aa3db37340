package unnamed

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import pl.zalroto.dynoroad.db.models.HwModel

/**
 * The measuring devices the app has paired with (HwModel), highest priority first.
 */
class HwStore(context: Context, preconditions: DataSource) : ModelStore<HwModel>(context, preconditions, HwModel::class.java) {
    @JvmField val logger = pl.zalroto.dynoroad.utils.Logger()


    /** Hands query results to their callbacks. */
    class Dispatcher {
        fun dispatch(task: Runnable) {
            task.run()
        }
    }

    @JvmField val dispatcher = Dispatcher()

    fun getAllByPriority(callback: (List<HwModel>) -> Unit) {
        DbExecutor.execute(HwModelQueryTask(this, callback))
    }

    /** Stores the device with the highest priority so far, so it comes first next time. */
    fun saveAsFirst(hw: HwModel, callback: () -> Unit) = write({ realm ->
        val top = realm.where(HwModel::class.java).sort("priority", io.realm.Sort.DESCENDING).findFirst()?.priority
        realm.where(HwModel::class.java).equalTo("address", hw.address).findAll().deleteAllFromRealm()
        hw.priority = (top ?: 0L) + 1
        realm.copyToRealm(hw)
    }, callback)

    /** Forgets the device with this name and address (disconnect). */
    fun delete(name: String, address: String) = write({ realm ->
        realm.where(HwModel::class.java).equalTo("name", name).equalTo("address", address).findAll().deleteAllFromRealm()
    }, {})
}

/**
 * Rx face of the HwStore.
 */
class HwStoreFacade(val store: HwStore) {

    fun getFirstObservable(): Observable<Optional<HwModel>> =
        storeObservable { callback -> store.getAllByPriority { all -> callback(Optional.ofNullable(all.firstOrNull())) } }

    fun getAllObservable(): Observable<List<HwModel>> = storeObservable(store::getAllByPriority)

    fun saveObservable(hw: HwModel): Observable<Unit> = storeUnitObservable { store.saveAsFirst(hw, it) }

    fun clearObservable(): Observable<Unit> = storeUnitObservable(store::clear)
}
