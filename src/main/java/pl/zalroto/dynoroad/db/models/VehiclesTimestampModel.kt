/*
 * Holds a single Long brandsTimestamp, defaulting to 0, as a Realm object. Its accessor uses
 * realmGet$/realmSet$ for a RealmObjectProxy and the field otherwise, and the overrides fulfil
 * VehiclesTimestampModelRealmProxyInterface through that property.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.VehiclesTimestampModelRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList


open class VehiclesTimestampModel(
        brandsTimestamp: Long = 0) : RealmObject(), VehiclesTimestampModelRealmProxyInterface {
    var brandsTimestamp: Long = brandsTimestamp
        get() = if (this is RealmObjectProxy) `realmGet$brandsTimestamp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandsTimestamp`(value) else field = value }
    override fun `realmGet$brandsTimestamp`(): Long = brandsTimestamp
    override fun `realmSet$brandsTimestamp`(value: Long) { brandsTimestamp = value }
}

