package unnamed

import android.content.Context
import io.realm.Sort
import pl.zalroto.dynoroad.db.models.MeasurementResultModel

/**
 * The measurement results kept in Realm (MeasurementResultModel with its chart data and raw data
 * chunks), the store behind MeasurementResultStoreFacade.
 */
class RealmOwner(context: Context, preconditions: DataSource) :
    ModelStore<MeasurementResultModel>(context, preconditions, MeasurementResultModel::class.java) {

    /** Where the decompiled count task (MeasurementCountTask) delivers its result: the main thread. */
    @JvmField
    val mainExecutor: java.util.concurrent.Executor = MainThreadExecutor.INSTANCE

    /** Where the decompiled name task (MeasurementNameQueryTask) runs its query: the db thread. */
    @JvmField
    val executor = DbExecutor

    /** The results of one car (or those of no car when carId is null), newest first. */
    fun getCarResults(carId: Int?, callback: (List<@JvmSuppressWildcards MeasurementResultModel>) -> Unit) = read({ realm ->
        val query = realm.where(MeasurementResultModel::class.java)
        if (carId == null) query.isNull("carRemoteId") else query.equalTo("carRemoteId", carId)
        realm.copyFromRealm(query.sort("updatedTimestampS", Sort.DESCENDING).findAll())
    }, callback)

    fun getCarResultsCount(carId: Int?, callback: (Long) -> Unit) = read({ realm ->
        val query = realm.where(MeasurementResultModel::class.java)
        if (carId == null) query.isNull("carRemoteId") else query.equalTo("carRemoteId", carId)
        query.count()
    }, callback)

    fun save(result: MeasurementResultModel, callback: () -> Unit) = write({ realm ->
        realm.where(MeasurementResultModel::class.java).equalTo("remoteId", result.remoteId).findAll().deleteAllFromRealm()
        realm.copyToRealm(result)
    }, callback)

    fun delete(result: MeasurementResultModel, callback: () -> Unit) = write({ realm ->
        realm.where(MeasurementResultModel::class.java).equalTo("remoteId", result.remoteId).findAll().deleteAllFromRealm()
    }, callback)

    companion object {
        /**
         * A measurement name that ends in a number (group 1), as MeasurementNameQueryTask reads it to find the
         * next free number. The first commit does not give the pattern; this one reads a name's trailing number.
         */
        @JvmField
        val NAME_REGEX = Regex("(\\d+)\\s*$")
    }
}
