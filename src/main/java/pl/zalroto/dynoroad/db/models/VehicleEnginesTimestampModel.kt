/*
 * Pairs a brand id with a Long enginesTimestamp in a Realm object, both defaulting to 0. Each
 * accessor uses realmGet$/realmSet$ for a RealmObjectProxy and its backing field otherwise, and
 * the overrides fulfil EngineRealmInterface by going back through those two properties.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.EngineRealmInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class VehicleEnginesTimestampModel(
    brandId: Int = 0,
    enginesTimestamp: Long = 0) : RealmObject(), EngineRealmInterface {
    var brandId: Int = brandId
        get() = if (this is RealmObjectProxy) `realmGet$brandId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandId`(value) else field = value }
    var enginesTimestamp: Long = enginesTimestamp
        get() = if (this is RealmObjectProxy) `realmGet$enginesTimestamp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$enginesTimestamp`(value) else field = value }
    override fun `realmGet$brandId`(): Int = brandId
    override fun `realmSet$brandId`(value: Int) { brandId = value }
    override fun `realmGet$enginesTimestamp`(): Long = enginesTimestamp
    override fun `realmSet$enginesTimestamp`(value: Long) { enginesTimestamp = value }
}

