package unnamed

import android.content.Context
import pl.zalroto.dynoroad.db.models.LaunchModel

/** The Realm store of the app's launch records (LaunchModel), held by LaunchStoreHolder. */
class LaunchStore(context: Context, preconditions: DataSource) :
    ModelStore<LaunchModel>(context, preconditions, LaunchModel::class.java)
