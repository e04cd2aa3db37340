/*
 * Stores one vehicle model as a Realm object: its Int id and name, together with the id and name
 * of the brand it belongs to, defaulting to 0 or an empty string. The brand name sits on the row
 * itself next to brandId. Each accessor uses realmGet$/realmSet$ for a RealmObjectProxy and the
 * backing field otherwise, and the overrides fulfil VehicleModelModelRealmProxyInterface through
 * those properties.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.VehicleModelModelRealmProxyInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class VehicleModelModel(
    brandId: Int = 0,
    brandName: String = "",
    id: Int = 0,
    name: String = "") : RealmObject(), VehicleModelModelRealmProxyInterface {
    /**
     * brandId and brandName are set separately, and nothing in this class keeps them in step with
     * each other.
     */
    var brandId: Int = brandId
        get() = if (this is RealmObjectProxy) `realmGet$brandId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandId`(value) else field = value }
    var brandName: String = brandName
        get() = if (this is RealmObjectProxy) `realmGet$brandName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandName`(value) else field = value }
    var id: Int = id
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var name: String = name
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    override fun `realmGet$brandId`(): Int = brandId
    override fun `realmSet$brandId`(value: Int) { brandId = value }
    override fun `realmGet$brandName`(): String = brandName
    override fun `realmSet$brandName`(value: String) { brandName = value }
    override fun `realmGet$id`(): Int = id
    override fun `realmSet$id`(value: Int) { id = value }
    override fun `realmGet$name`(): String = name
    override fun `realmSet$name`(value: String) { name = value }
}

