package pl.zalroto.dynoroad.db.models
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList


/**
 * Holds a single brands timestamp with no brandId key; it defaults to 0.
 */
open class VehiclesTimestampModel(
        brandsTimestamp: Long = 0) : RealmObject() {
    var brandsTimestamp: Long = brandsTimestamp
        get() = if (this is RealmObjectProxy) `realmGet$brandsTimestamp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandsTimestamp`(value) else field = value }
    open fun `realmGet$brandsTimestamp`(): Long = brandsTimestamp
    open fun `realmSet$brandsTimestamp`(value: Long) { brandsTimestamp = value }
}

