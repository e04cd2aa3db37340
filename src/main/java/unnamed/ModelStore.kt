package unnamed

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import io.realm.RealmModel

/**
 * Base of the stores of one model class: reads copy the objects out of Realm, writes run in a
 * transaction; all on the db thread, each reporting to its callback there.
 */
open class ModelStore<T : RealmModel>(
    context: Context,
    preconditions: DataSource,
    val modelClass: Class<T>
) : RealmProvider(context, preconditions) {

    fun <R> read(query: (Realm) -> R, callback: (R) -> Unit) {
        DbExecutor.execute { callback(query(getRealm())) }
    }

    fun write(transaction: (Realm) -> Unit, callback: () -> Unit) {
        DbExecutor.execute {
            getRealm().executeTransaction { realm -> transaction(realm) }
            callback()
        }
    }

    fun getAll(callback: (List<T>) -> Unit) = read({ realm -> realm.copyFromRealm(realm.where(modelClass).findAll()) }, callback)

    fun saveAll(models: List<T>, callback: () -> Unit) = write({ realm -> realm.insertOrUpdate(models) }, callback)

    fun clear(callback: () -> Unit) = write({ realm -> realm.delete(modelClass) }, callback)
}

/**
 * A store that keeps one row of its model (a settings object): reading it first writes the defaults
 * when there is none yet.
 */
open class SingleRowStore<T : RealmModel>(
    context: Context,
    preconditions: DataSource,
    modelClass: Class<T>,
    private val defaults: () -> T
) : ModelStore<T>(context, preconditions, modelClass) {

    /** The stored row, written with the defaults first when missing; runs on the calling thread. */
    fun findOrCreate(): T {
        val realm = getRealm()
        realm.where(modelClass).findFirst()?.let { return realm.copyFromRealm(it) }
        realm.executeTransaction { it.copyToRealm(defaults()) }
        return realm.copyFromRealm(realm.where(modelClass).findFirst()!!)
    }

    fun get(callback: (T) -> Unit) = read({ findOrCreate() }, callback)

    fun save(model: T, callback: () -> Unit) = write({ realm ->
        realm.delete(modelClass)
        realm.copyToRealm(model)
    }, callback)

    /** Changes the stored row in place (created with the defaults first when missing). */
    fun update(change: (T) -> Unit, callback: () -> Unit) {
        DbExecutor.execute {
            findOrCreate()
            getRealm().executeTransaction { realm -> change(realm.where(modelClass).findFirst()!!) }
            callback()
        }
    }
}

/** An Observable of the one value a store call reports. */
fun <R : Any> storeObservable(call: ((R) -> Unit) -> Unit): Observable<R> = Observable.create { emitter ->
    call { value ->
        emitter.onNext(value)
        emitter.onComplete()
    }
}

/** An Observable of Unit once a store call reports it is done. */
fun storeUnitObservable(call: (() -> Unit) -> Unit): Observable<Unit> = Observable.create { emitter ->
    call {
        emitter.onNext(Unit)
        emitter.onComplete()
    }
}
