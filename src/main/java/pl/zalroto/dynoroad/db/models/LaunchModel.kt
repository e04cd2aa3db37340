package pl.zalroto.dynoroad.db.models

import io.realm.RealmObject

/**
 * The default of 0 also yields the no-argument constructor Realm needs.
 */
open class LaunchModel(count: Int = 0) : RealmObject() {

    var count: Int = 0

    init {
        this.count = count
    }
}
