package unnamed

import android.content.Context
import pl.zalroto.dynoroad.db.models.TokenModel

/**
 * Keeps the one TokenModel (api token and the credentials it came from) in Realm. Every call runs on
 * the db thread and reports to its callback there.
 */
class TokenStore(context: Context, preconditions: DataSource) : RealmProvider(context, preconditions) {

    fun get(callback: (TokenModel?) -> Unit) {
        DbExecutor.execute {
            val realm = getRealm()
            val token = realm.where(TokenModel::class.java).findFirst()
            callback(token?.let { realm.copyFromRealm(it) })
        }
    }

    fun save(token: TokenModel, callback: () -> Unit) {
        DbExecutor.execute {
            getRealm().executeTransaction { realm ->
                realm.delete(TokenModel::class.java)
                realm.copyToRealm(token)
            }
            callback()
        }
    }

    fun clear(callback: () -> Unit) {
        DbExecutor.execute {
            getRealm().executeTransaction { realm -> realm.delete(TokenModel::class.java) }
            callback()
        }
    }
}
