/*
 * Pairs a brand id with a Long modelsTimestamp in a Realm object, both defaulting to 0. Each
 * accessor uses realmGet$/realmSet$ when the instance is a RealmObjectProxy and its backing field
 * otherwise, and the overrides fulfil VehicleModelsTimestampModelRealmInterface through those two
 * properties.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.VehicleModelsTimestampModelRealmInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class VehicleModelsTimestampModel(
    brandId: Int = 0,
    modelsTimestamp: Long = 0) : RealmObject(), VehicleModelsTimestampModelRealmInterface {
    var brandId: Int = brandId
        get() = if (this is RealmObjectProxy) `realmGet$brandId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandId`(value) else field = value }
    var modelsTimestamp: Long = modelsTimestamp
        get() = if (this is RealmObjectProxy) `realmGet$modelsTimestamp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$modelsTimestamp`(value) else field = value }
    override fun `realmGet$brandId`(): Int = brandId
    override fun `realmSet$brandId`(value: Int) { brandId = value }
    override fun `realmGet$modelsTimestamp`(): Long = modelsTimestamp
    override fun `realmSet$modelsTimestamp`(value: Long) { modelsTimestamp = value }
}

