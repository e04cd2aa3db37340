/*
 * Keeps a single launch count as a Realm object. The count is read and written through
 * realmGet$count/realmSet$count when the object is a RealmObjectProxy and through its backing
 * field otherwise, and the constructor value defaults to 0.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.LaunchModelRealmProxyInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class LaunchModel(count: Int = 0) : RealmObject(), LaunchModelRealmProxyInterface {

    var count: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$count`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$count`(value) else field = value }

    init {
        this.count = count
    }

    override fun `realmGet$count`(): Int = count
    override fun `realmSet$count`(value: Int) { count = value }
}
