package pl.zalroto.dynoroad.db.models

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

/**
 * Holds one models timestamp per brandId; it defaults to 0 until assigned.
 */
open class VehicleModelsTimestampModel(
    brandId: Int = 0,
    modelsTimestamp: Long = 0) : RealmObject() {
    var brandId: Int = brandId
        get() = if (this is RealmObjectProxy) `realmGet$brandId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandId`(value) else field = value }
    var modelsTimestamp: Long = modelsTimestamp
        get() = if (this is RealmObjectProxy) `realmGet$modelsTimestamp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$modelsTimestamp`(value) else field = value }
    open fun `realmGet$brandId`(): Int = brandId
    open fun `realmSet$brandId`(value: Int) { brandId = value }
    open fun `realmGet$modelsTimestamp`(): Long = modelsTimestamp
    open fun `realmSet$modelsTimestamp`(value: Long) { modelsTimestamp = value }
}

